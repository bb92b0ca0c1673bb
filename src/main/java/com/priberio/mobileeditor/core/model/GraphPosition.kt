/*
 * Holds a position on the node graph as whole-number x and y.
 */
package com.priberio.mobileeditor.core.model

data class GraphPosition(
    val x: Long,
    val y: Long
)
