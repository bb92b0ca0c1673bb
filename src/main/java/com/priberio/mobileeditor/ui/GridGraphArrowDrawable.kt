/*
 * Draws a route of horizontal and vertical segments as a rounded stroke, with a start image and a
 * finish image at its two ends. On construction, the route is copied and its first and last points
 * are pulled inward by each tip image's minimum width. The path is then built once from that
 * shortened copy. Each draw strokes the path, then places each tip image in the gap left at its
 * end, rotated to follow that end segment.
 */
package com.priberio.mobileeditor.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.priberio.mobileeditor.R
import com.priberio.mobileeditor.utils.equalsF
import kotlin.math.roundToInt
import kotlin.math.sign

/**
 * An arrow drawable that draw an arrow on canvas by predefined route points and
 * dynamically impose start and finish image by predefined width and height from Drawable.
 *
 * Input line expects only horizontal and vertical lines.
 */
class GridGraphArrowDrawable(
    private val context: Context,
    private val line: List<PointF>,
    private val strokeWidth: Float = 2f,
    private val cornerRadius: Float = 20f
) : Drawable() {

    /**
     * CornerPathEffect rounds each bend of the polyline with cornerRadius; the white colour stays
     * fixed, since setColorFilter changes nothing.
     */
    private val paint = Paint().apply {
        isAntiAlias = true
        strokeWidth = this@GridGraphArrowDrawable.strokeWidth
        style = Paint.Style.STROKE
        color = Color.WHITE
        pathEffect = CornerPathEffect(cornerRadius)
    }

    private val startDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_line_start)!!
    private val finishDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_line_finish)!!
    /**
     * These flags must stay declared above preparedLine, because properties initialize in
     * declaration order and transformWithStartAndFinish reads them. A route under two points
     * counts as horizontal, and the size check runs first so no index is read. Any end segment
     * whose y values differ under equalsF is treated as vertical.
     */
    private val isHorizontalStart = line.size < 2 || line[0].y.equalsF(line[1].y)
    private val isHorizontalFinish = line.size < 2 || line[line.lastIndex].y.equalsF(
        line[line.lastIndex - 1].y
    )

    // Decrement points of start and finish to add start and finish tips on the line
    private val preparedLine = transformWithStartAndFinish(
        line,
        startDrawable,
        finishDrawable
    )

    /**
     * Built once from the shortened points; with fewer than two points the path stays empty.
     */
    private val path = Path().apply {
        if (preparedLine.size >= 2) {
            preparedLine.first().let { moveTo(it.x, it.y) }
            preparedLine.drop(1).forEach { point ->
                lineTo(point.x, point.y)
            }
        }
    }
    /**
     * Reused by every drawTip call so drawing allocates no Rect.
     */
    private val mRect = Rect()

    private fun drawFinishTip(canvas: Canvas) {
        val lastPoint = line[line.lastIndex]
        val preLastPoint = line[line.lastIndex - 1]
        // The angle turns the image's local +x axis along the final segment; canvas y grows
        // downward, so 90 points down, e.g. last (100,50) after (100,0).
        val rotationAngle = if (isHorizontalFinish) {
            if (lastPoint.x > preLastPoint.x) 0f else 180f
        } else {
            if (lastPoint.y > preLastPoint.y) 90f else -90f
        }
        val width = finishDrawable.minimumWidth
        val height = finishDrawable.minimumHeight
        // The pivot is the shortened end, so the image fills the gap up to the original last
        // point.
        drawTip(canvas, preparedLine.last(), rotationAngle, finishDrawable, width, height)
    }

    private fun drawStartTip(canvas: Canvas) {
        val firstPoint = line[0]
        val secondPoint = line[1]
        val rotationAngle = if (isHorizontalStart) {
            if (firstPoint.x > secondPoint.x) 180f else 0f
        } else {
            if (firstPoint.y > secondPoint.y) -90f else 90f
        }
        val width = startDrawable.minimumWidth
        val height = startDrawable.minimumHeight
        // The pivot is the original first point. For first (0,0), second (100,0) and width 24, the
        // angle is 0 and the image spans x 0..24, where the stroke begins.
        drawTip(canvas, firstPoint, rotationAngle, startDrawable, width, height)
    }

    private fun drawTip(
        canvas: Canvas,
        pivotPoint: PointF,
        rotationAngle: Float,
        drawable: Drawable,
        width: Int,
        height: Int
    ) {
        val halfHeight = height / 2f
        // save and restore keep the translate and rotate from leaking into later drawing on this
        // canvas.
        canvas.save()
        canvas.translate(pivotPoint.x, pivotPoint.y)
        canvas.rotate(rotationAngle)
        // The bounds run from 0 to width along the rotated axis and are centred across it, so the
        // image sits on the line.
        mRect.set(0, -halfHeight.roundToInt(), width, halfHeight.roundToInt())
        drawable.bounds = mRect
        drawable.draw(canvas)
        canvas.restore()
    }

    private fun transformWithStartAndFinish(
        line: List<PointF>,
        startDrawable: Drawable,
        finishDrawable: Drawable
    ): List<PointF> {
        if (line.size < 2) return line
        // Copying leaves line untouched, since the tip methods still read the original ends.
        val lineCopy = line.map { PointF(it.x, it.y) }
        val firstPoint = lineCopy[0]
        val secondPoint = lineCopy[1]
        val lastPoint = lineCopy[lineCopy.lastIndex]
        val penultimatePoint = lineCopy[lineCopy.lastIndex - 1]
        val widthStart = startDrawable.minimumWidth
        val widthFinish = finishDrawable.minimumWidth
        if (isHorizontalStart) {
            // sign picks the direction toward the neighbour, e.g. x 0 toward 100 with width 24
            // gives 24; coinciding points give 0 and no shift.
            firstPoint.x = firstPoint.x + widthStart * sign(secondPoint.x - firstPoint.x)
        } else {
            firstPoint.y = firstPoint.y + widthStart * sign(secondPoint.y - firstPoint.y)
        }
        if (isHorizontalFinish) {
            lastPoint.x = lastPoint.x + widthFinish * sign(penultimatePoint.x - lastPoint.x)
        } else {
            lastPoint.y = lastPoint.y + widthFinish * sign(penultimatePoint.y - lastPoint.y)
        }
        return lineCopy
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, paint)
        // The tip methods index line[1] and lastIndex - 1, and preparedLine has the same size as
        // line.
        if (preparedLine.size > 1) {
            drawStartTip(canvas)
            drawFinishTip(canvas)
        }
    }

    /**
     * Alpha and colour filter requests are ignored, and opacity is reported as unknown.
     */
    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.UNKNOWN
}
