/*
 * Immutable node record linking a project id, optional video configuration and graph position.
 */
package com.priberio.mobileeditor.core.model

data class Node(
    val id: Long,
    val projectId: Long,
    val videoConfig: VideoConfig?,
    val controlsStartTime: Long?,
    val position: GraphPosition
)
