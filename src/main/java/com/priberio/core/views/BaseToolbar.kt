package com.priberio.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.annotation.DrawableRes
import com.priberio.core.extensions.dpToPx
import kotlin.math.roundToInt

/**
 * Screen header with a start button at its start edge; children declared in a layout are laid
 * out over it as in any FrameLayout.
 */
open class BaseToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @get:DrawableRes
    protected open val startIcon: Int
        get() = androidx.appcompat.R.drawable.abc_ic_clear_material

    private val startButton = ImageButton(context).apply {
        background = null
    }

    init {
        minimumHeight = dpToPx(56).roundToInt()
        startButton.setImageResource(startIcon)
        addView(startButton, LayoutParams(
            dpToPx(48).roundToInt(),
            dpToPx(48).roundToInt(),
            Gravity.START or Gravity.CENTER_VERTICAL
        ))
    }

    fun setOnStartButtonClickListener(listener: () -> Unit) {
        startButton.setOnClickListener { listener() }
    }
}
