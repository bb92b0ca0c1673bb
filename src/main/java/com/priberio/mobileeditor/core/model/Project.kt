/*
 * Immutable project record with optional description, hashtags and start node id, plus created and
 * updated values.
 */
package com.priberio.mobileeditor.core.model

data class Project(
    val id: Long,
    val description: String?,
    val hashtags: String?,
    val startNodeId: Long?,
    val created: Long,
    val updated: Long
)
