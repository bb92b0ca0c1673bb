/*
 * Draws playback progress as two flat bars over a background color, with no touch handling.
 * Duration, position and buffered are set through TimeBar, and each setter requests a redraw.
 * onDraw scales each value against the duration to the view's width. The buffered bar is drawn
 * first and the played bar on top, so the played bar covers the buffered one where they overlap.
 */
package com.priberio.player.sdk.android.defaultplayer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt

/** A predominantly colored time bar. */
class SimpleTimeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(
    context,
    attrs,
    defStyleAttr
), TimeBar {
    /**
     * Only the ratios of position and buffered to duration are drawn, so all three just need the
     * same time unit.
     */
    private var duration: Long = 0
    private var position: Long = 0
    private var buffered: Long = 0
    private val paint = Paint()
    private var playedColor = DEFAULT_PLAYED_COLOR
    private var bufferedColor = DEFAULT_BUFFERED_COLOR

    init {
        setBackgroundColor(DEFAULT_UNPLAYED_COLOR)
    }

    override fun setDuration(duration: Long) {
        this.duration = duration
        invalidate()
    }

    override fun setPosition(position: Long) {
        this.position = position
        invalidate()
    }

    override fun setBuffered(buffered: Long) {
        this.buffered = buffered
        invalidate()
    }

    fun setPlayedColor(@ColorInt color: Int) {
        playedColor = color
        invalidate()
    }

    fun setBufferedColor(@ColorInt color: Int) {
        bufferedColor = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val duration = duration.toFloat()
        // A zero or negative duration leaves only the background visible and avoids dividing by
        // zero.
        if (duration <= 0) {
            return
        }
        // Draw buffered bar.
        paint.color = bufferedColor
        // Long divided by Float gives a Float pixel width. For example, buffered 30000 of duration
        // 120000 on a 400px-wide view gives a bar 100px wide.
        var bar = buffered / duration * width
        canvas.drawRect(0f, 0f, bar, height.toFloat(), paint)
        // Draw played bar.
        paint.color = playedColor
        bar = position / duration * width
        canvas.drawRect(0f, 0f, bar, height.toFloat(), paint)
    }

    companion object {
        @ColorInt
        const val DEFAULT_UNPLAYED_COLOR = 0xff151231.toInt()

        @ColorInt
        const val DEFAULT_PLAYED_COLOR = 0xffff0059.toInt()

        /**
         * This is the same value as the unplayed color, so the buffered part blends into the
         * background unless setBufferedColor is called.
         */
        @ColorInt
        const val DEFAULT_BUFFERED_COLOR = 0xff151231.toInt()
    }
}
