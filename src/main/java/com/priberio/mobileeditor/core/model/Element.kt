/*
 * Holds an element of a node, with layout params referenced by id and props kept as an optional
 * raw string.
 */
package com.priberio.mobileeditor.core.model

data class Element(
    val id: Long,
    val nodeId: Long,
    val type: String,
    val layoutParamsId: Long,
    val rawProps: String?,
    val startTime: Long?,
    val endTime: Long?
)
