/*
 * Finds a lowest-total-weight route between two grid points, given a sparse list of weighted
 * points. The bounding box of the map points plus both endpoints sets the matrix size, and offsets
 * shift every coordinate so the smallest x and y land at index 0. Cells absent from the map, or
 * with a null weight, stay walls. The search keeps taking the open cell with the lowest
 * accumulated cost and relaxes its four neighbours, linking each improved cell to its predecessor.
 * buildPath then follows those links back and undoes the offsets; when the goal is never reached
 * an empty array is returned.
 */
package com.priberio.mobileeditor.core.logic

import java.util.LinkedList

class AStarMatrixPathFinder : MatrixPathFinder {
    override fun find(
        from: MatrixPathFinder.Point,
        to: MatrixPathFinder.Point,
        map: Array<MatrixPathFinder.Point>
    ): Array<MatrixPathFinder.Point> {
        // The endpoints join the map points so the matrix always covers them and their offsetted
        // indexes stay in range.
        val points = (map.toList() + listOf(from, to))
        var maxX: Int = Int.MIN_VALUE
        var minX: Int = Int.MAX_VALUE
        var maxY: Int = Int.MIN_VALUE
        var minY: Int = Int.MAX_VALUE
        points.forEach {
            if (it.x > maxX) {
                maxX = it.x
            }
            if (it.x < minX) {
                minX = it.x
            }
            if (it.y > maxY) {
                maxY = it.y
            }
            if (it.y < minY) {
                minY = it.y
            }
        }

        // Example: minX of -2 and maxX of 3 give xOffset 2 and a width of 6, so x = -2 maps to
        // column 0.
        val xOffset = -minX
        val yOffset = -minY
        val matrixXSize = maxX - minX + 1
        val matrixYSize = maxY - minY + 1
        if (listOf(minX, minY, maxX, maxX).any { it == Int.MAX_VALUE || it == Int.MIN_VALUE }) {
            return emptyArray()
        }
        val apoint = Array(
            matrixYSize
        ) {
            Array(matrixXSize) { i ->
                APoint(x = i, y = it, weight = WALL_WEIGHT)
            }
        }

        map.forEach { point ->
            val weight = point.weight ?: WALL_WEIGHT
            // When a coordinate appears twice, the later map entry overwrites the earlier weight.
            apoint[point.y + yOffset][point.x + xOffset].weight = weight
        }
        val offsettedTo = to.copy(
            x = to.x + xOffset,
            y = to.y + yOffset,
        )
        // The start cell's cost is seeded with its own weight, so every path cost includes the
        // start cell.
        val offsettedFrom = apoint[from.y + yOffset][from.x + xOffset].apply {
            cost = weight
        }

        val closedList = LinkedList<APoint>()
        val openList = LinkedList<APoint>()

        openList += offsettedFrom
        while (openList.isNotEmpty()) {
            // A linear scan picks the open cell with the smallest accumulated cost.
            val dest = openList.minByOrNull { it.cost }
                ?: return emptyArray()
            if (isGoal(dest, offsettedTo)) {
                return buildPath(offsettedFrom, dest, xOffset, yOffset)
            }
            openList.remove(dest)
            closedList.add(dest)

            // Removing closed cells relies on APoint equality by coordinates only.
            for (adjacent in getAdjacent(dest, apoint) - closedList) {
                if (adjacent !in openList) {
                    openList.add(adjacent)
                }
                // Relaxation example: dest.cost 3 and adjacent.weight 2 against adjacent.cost 7
                // give a new cost of 5, with dest as its predecessor.
                if (dest.cost + adjacent.weight < adjacent.cost) {
                    adjacent.previous = dest
                    adjacent.cost = dest.cost + adjacent.weight
                }
            }
        }
        return emptyArray()
    }

    private fun isGoal(aPoint: APoint, dest: MatrixPathFinder.Point): Boolean {
        return aPoint.x == dest.x && aPoint.y == dest.y
    }

    private fun buildPath(
        start: APoint,
        end: APoint?,
        xOffset: Int,
        yOffset: Int
    ): Array<MatrixPathFinder.Point> {
        val list = mutableListOf<APoint>()
        var current = end
        while (current != null) {
            list += current
            // The walk stops at the start even if that cell carries a previous link.
            if (current == start) {
                break
            }
            current = current.previous
        }
        // Cells are collected goal-first, so they are reversed, shifted back to the caller's
        // coordinates and returned with their weights.
        return list
            .apply { reverse() }
            .map { MatrixPathFinder.Point(it.x - xOffset, it.y - yOffset, it.weight ) }
            .toTypedArray()

    }

    /**
     * Only up, down, left and right neighbours are considered; map[0].size is the row width, and
     * wall cells are dropped.
     */
    private fun getAdjacent(aPoint: APoint, map: Array<Array<APoint>>): List<APoint> {
        val adjacent = ArrayList<APoint>(4)
        if (aPoint.x > 0)
            adjacent += map[aPoint.y][aPoint.x - 1]
        if (aPoint.x < map[0].size - 1)
            adjacent += map[aPoint.y][aPoint.x + 1]
        if (aPoint.y > 0)
            adjacent += map[aPoint.y - 1][aPoint.x]
        if (aPoint.y < map.size - 1)
            adjacent += map[aPoint.y + 1][aPoint.x]
        return adjacent.filter { it.weight != WALL_WEIGHT } // and filter walls
    }

    /**
     * Equality and hashCode use only x and y, so mutable weight, cost and previous never affect
     * list membership checks.
     */
    inner class APoint(
        val x: Int,
        val y: Int,
        var weight: Int = WALL_WEIGHT,
        var cost: Int = Int.MAX_VALUE,
        var previous: APoint? = null
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is APoint) return false

            if (x != other.x) return false
            if (y != other.y) return false

            return true
        }

        override fun hashCode(): Int {
            var result = x
            result = 31 * result + y
            return result
        }

    }

    companion object {
        private const val WALL_WEIGHT = -1
    }
}
