/*
 * Draws a button on top of the base area view. The background and shape come from ButtonProps, the
 * text is split into lines sized as a fraction of view height, and a radial highlight shows while
 * pressed. Setting buttonProps and each layout pass both recompute font metrics, since the text
 * size depends on height. onDraw then stacks the lines from an aligned start point, and touch
 * events toggle the pressed flag and click on release.
 */
package com.priberio.player.sdk

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.text.TextPaint
import android.view.MotionEvent

import androidx.core.content.res.ResourcesCompat

import com.priberio.player.sdk.android.defaultplayer.model.AreaProps
import com.priberio.player.sdk.android.defaultplayer.model.ButtonProps
import com.priberio.player.sdk.android.defaultplayer.model.TextProps
import com.priberio.player.sdk.android.defaultplayer.utils.parseColorWithAlpha

import kotlin.math.roundToInt

internal class TextButtonView(context: Context?) : AreaView(context) {
    var buttonProps: ButtonProps? = null
        set(value) {
            field = value

            areaProps = AreaProps(value?.background, value?.shape)
            // Null props or null text gives no lines, so onDraw draws no text.
            lines = value?.text?.value?.split('\n') ?: emptyList()

            updateTextLayout()
            invalidate()
        }
    private val textPaint = TextPaint().apply {
        isElegantTextHeight = true
        typeface = ResourcesCompat.getFont(this@TextButtonView.context, R.font.mie_ubuntu_condensed_regular)
    }
    /**
     * Kept as positive pixel counts; their sum is the step between baselines.
     */
    private var ascent = 0
    private var descent = 0
    private val fontHeight: Int
        get() = ascent + descent
    private var lines: List<String> = emptyList()
    private var textHeight = 0
    private var gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pressed = false

    init {
        fallbackBackgroundColor = "#ffffff"
        fallbackBackgroundAlpha = 1.0
        fallbackBorderColor = "#ff0000"
        fallbackBorderAlpha = 1.0
    }

    private fun updateTextLayout() {
        // Font size is a fraction of height, e.g. the default 0.4 on a 100 px view gives 40 px.
        // Before the first layout the height is 0, hence the rerun in onLayout.
        val size = buttonProps?.text?.size ?: 0.4
        val fontSize = size * height
        val color = buttonProps?.text?.color ?: "#000000"
        val alpha = buttonProps?.text?.alpha ?: 1.0

        val fontColor = color.parseColorWithAlpha(alpha)
        val horizontalAlignment =
            buttonProps?.text?.gravityHorizontal ?: DEFAULT_GRAVITY_HORIZONTAL

        textPaint.apply {
            textSize = fontSize.toFloat()
            this.color = fontColor

            textAlign = when (horizontalAlignment) {
                TextProps.GravityHorizontal.START -> Paint.Align.LEFT
                TextProps.GravityHorizontal.CENTER -> Paint.Align.CENTER
                TextProps.GravityHorizontal.END -> Paint.Align.RIGHT
            }
        }
        val metrics = textPaint.fontMetrics

        ascent = -metrics.ascent.roundToInt()
        descent = metrics.descent.roundToInt()
        textHeight = lines.size * fontHeight
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val background = buttonProps?.background
        if (pressed) {
            // The highlight is skipped when the background is nearly transparent, and a missing
            // background counts as opaque. It fills a centred circle with a radius of half the
            // width, fading from white to translucent black.
            if ((background?.alpha ?: 1.0) >= 0.01) {
                gradientPaint.shader = RadialGradient(
                    width / 2f,
                    height / 2f,
                    (width / 2f),
                    Color.WHITE, "#000000".parseColorWithAlpha(DEFAULT_GRADIENT_ALPHA),
                    Shader.TileMode.REPEAT
                )
                canvas.drawCircle(
                    width / 2f,
                    height / 2f,
                    width / 2f,
                    gradientPaint
                )
            }
        }

        val text = buttonProps?.text ?: return
        if (text.value == null || lines.isEmpty()) {
            return
        }

        val horizontalAlignment = text.gravityHorizontal ?: DEFAULT_GRAVITY_HORIZONTAL
        val verticalAlignment = text.gravityVertical ?: DEFAULT_GRAVITY_VERTICAL

        // Anchor x matches the textAlign chosen in updateTextLayout, so END text ends at the right
        // edge.
        var x = when (horizontalAlignment) {
            TextProps.GravityHorizontal.START -> 0f
            TextProps.GravityHorizontal.CENTER -> width / 2f
            TextProps.GravityHorizontal.END -> width.toFloat()
        }

        val y = when (verticalAlignment) {
            TextProps.GravityVertical.TOP -> 0f
            // Example: a height of 100 and two lines of 20 px give y = 30. Text taller than the
            // view gives a negative y and spills over the top.
            TextProps.GravityVertical.CENTER -> (height - textHeight) / 2f
            TextProps.GravityVertical.BOTTOM -> (height - textHeight).toFloat()
        }

        var i = 0

        for (line: String in lines) {
            // Each baseline is the line's top plus ascent; i grows by fontHeight per line.
            canvas.drawText(line, x, i + y + ascent, textPaint)

            i += fontHeight
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        updateTextLayout()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true on down keeps the gesture coming here. Up reports whatever performClick
        // returns, and other actions are left unhandled.
        return when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                pressed = true
                invalidate()
                true
            }
            MotionEvent.ACTION_UP -> {
                pressed = false
                invalidate()
                performClick()
            }
            else -> {
                false
            }
        }
    }

    companion object {
        private const val DEFAULT_GRADIENT_ALPHA = 0.26
        private val DEFAULT_GRAVITY_HORIZONTAL = TextProps.GravityHorizontal.CENTER
        private val DEFAULT_GRAVITY_VERTICAL = TextProps.GravityVertical.CENTER
    }
}
