/*
 * Offsets a polyline by offsetPixels segment by segment. Horizontal and vertical segments move
 * sideways, to a side chosen by their direction. On diagonal segments, a coordinate whose
 * difference equals the offset is snapped to match.
 */
package com.priberio.mobileeditor.ui

import android.graphics.PointF
import com.priberio.mobileeditor.utils.equalsF
import kotlin.math.abs
import kotlin.math.sign

class GraphPathTransformer {

    fun transform(data: List<PointF>, offsetPixels: Float): List<PointF> {
        if (data.size < 2) {
            return data
        }
        // Copies the points so the caller's list is never mutated. The loop then edits shared
        // points: the second point of one segment is the first of the next, so later segments see
        // earlier shifts.
        val result = data.mapTo(ArrayList(data.size)) {
            PointF(it.x, it.y)
        }
        for (i in 0 until (data.size - 1)) {
            transform(result[i], result[i + 1], offsetPixels)
        }
        return result
    }

    /**
     * Example: (0,0)→(10,0) with offset 2. The sign of dx is 1, so offsetX = -2 and both y values
     * become -2.
     */
    fun transform(first: PointF, second: PointF, offsetPixels: Float) {
        val offsetX = offsetPixels * -1 * sign(second.x - first.x)
        val offsetY = offsetPixels * -1 * sign(second.y - first.y)
        if (first.y.equalsF(second.y)) {
            first.y += offsetX
            second.y += offsetX
        } else if (first.x.equalsF(second.x)) {
            first.x -= offsetY
            second.x -= offsetY
        } else {
            if (abs(first.x - second.x).equalsF(offsetPixels)) {
                second.x = first.x
            }
            if (abs(first.y - second.y).equalsF(offsetPixels)) {
                second.y = first.y
            }
        }
    }
}
