/*
 * Sealed base of every control kind, so a when over its subclasses can be exhaustive.
 */
package com.priberio.mobileeditor.core.model

sealed class Control(
    val id: Long,
    val nodeId: Long,
    val refNodeId: Long?,
    val layoutParams: LayoutParams
)
