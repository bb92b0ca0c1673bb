/*
 * Immutable graph node record: its id, grid row and column, linked node ids, and optional cover.
 */
package com.priberio.mobileeditor.feature.graph

data class NodeDto(
    val id: Long,
    val bindTo: List<Long>,
    val coverUri: String? = null,
    val isEmpty: Boolean = false,
    val isStart: Boolean = false,
    val row: Long,
    val column: Long,
)
