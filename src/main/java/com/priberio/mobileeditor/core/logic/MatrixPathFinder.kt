/*
 * Declares a contract for finding a path of grid points between two points across a given map.
 */
package com.priberio.mobileeditor.core.logic

interface MatrixPathFinder {

    data class Point(
        val x: Int,
        val y: Int,
        val weight: Int? = null
    )

    fun find(from: Point, to: Point, map: Array<Point>): Array<Point>
}
