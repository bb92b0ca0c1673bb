/*
 * Immutable grid node with its bound node ids and position; cover defaults to null, flags to
 * false.
 */
package com.priberio.mobileeditor.feature.graph.dto

data class NodeDto(
    val id: Long,
    val bindTo: List<Long>,
    val coverUri: String? = null,
    val isEmpty: Boolean = false,
    val isStart: Boolean = false,
    val row: Long,
    val column: Long,
)
