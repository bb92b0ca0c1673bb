/*
 * Fills a full-height rectangle that grows outward from the horizontal center as progress rises,
 * so 1 covers the whole width and 0 draws nothing.
 */
package com.priberio.android.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import androidx.annotation.FloatRange
import androidx.annotation.Keep

import kotlin.math.roundToInt

open class TwoSideProgressBar : View {
  constructor(context: Context?) : super(context)
  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  )

  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
  )

  protected val defaultColor = Color.rgb(53, 38, 167)

  val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = defaultColor
    style = Paint.Style.FILL
  }

  /**
   * Each set calls invalidate, so the next onDraw uses the new width.
   */
  @field:Keep
  @field:FloatRange(from = 0.0, fromInclusive = true, to = 1.0, toInclusive = true)
  var progress = 1f
    set(value) {
      field = value
      invalidate()
    }

  private val drawingRect = Rect()

  override fun onDraw(canvas: Canvas?) {
    super.onDraw(canvas)
    if (canvas == null) return

    // width / 2 is integer division; for example, width 200 and progress 0.25 give left = 100 *
    // 0.75 = 75 and right = 200 - 75 = 125.
    drawingRect.left = (width / 2 * (1 - progress)).roundToInt()
    drawingRect.right = (width - width / 2 * (1 - progress)).roundToInt()
    drawingRect.top = 0
    drawingRect.bottom = height

    canvas.drawRect(drawingRect, paint)
  }
}
