/*
 * A button-like item that stacks an icon above a text label in a vertical LinearLayout. Each
 * property setter pushes its value straight into the matching child view. The init block adds both
 * children first and then reads the XML attributes through those setters, so the icon's layout
 * params exist before the size and margin setters change them. Disabling the item also fades it.
 */
package com.priberio.mobileeditor.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.priberio.mobileeditor.R

class BarMenuItem @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Built while the property initializers run, before init, so the setters can reach the child
     * views once init has added them.
     */
    private val iconView = AppCompatImageView(context)
    private val textView = AppCompatTextView(context)

    var iconId: Int = 0
        set(value) {
            field = value
            iconView.setImageResource(value)
            invalidate()
        }

    /**
     * Applied as the bottom margin of the icon. The cast holds because LinearLayout turns the
     * plain params given to addView into its own margin-capable params.
     */
    var iconMarginText = 0
        set(value) {
            field = value
            val lp = iconView.layoutParams as MarginLayoutParams
            lp.bottomMargin = value
            iconView.layoutParams = lp
        }

    var text: String = ""
        set(value) {
            field = value
            textView.text = value
            invalidate()
        }

    @ColorInt
    var textColor = Color.WHITE
        set(value) {
            field = value
            textView.setTextColor(value)
        }

    /**
     * A pixel size or WRAP_CONTENT. The new value takes effect when the modified params are
     * assigned back to the view.
     */
    var iconWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        set(value) {
            field = value
            iconView.layoutParams = iconView.layoutParams.also {
                it.width = value
            }
        }

    var iconHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        set(value) {
            field = value
            iconView.layoutParams = iconView.layoutParams.also {
                it.height = value
            }
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(iconView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(textView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // Read inside try/finally so the typed array is recycled even if a getter throws.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.BarMenuItem, 0, 0)
        try {
            text = a.getString(R.styleable.BarMenuItem_text) ?: ""
            textColor = a.getColor(R.styleable.BarMenuItem_textColor, textColor)
            iconId = a.getResourceId(R.styleable.BarMenuItem_icon, 0)
            // The default of -1 marks a missing attribute; any negative result falls back to
            // WRAP_CONTENT.
            val iconWidth = a.getDimensionPixelSize(R.styleable.BarMenuItem_iconWidth, -1)
            this.iconWidth = if (iconWidth < 0) ViewGroup.LayoutParams.WRAP_CONTENT else iconWidth
            val iconHeight = a.getDimensionPixelSize(R.styleable.BarMenuItem_iconHeight, -1)
            this.iconHeight = if (iconHeight < 0) ViewGroup.LayoutParams.WRAP_CONTENT else iconHeight
            iconMarginText = a.getDimensionPixelSize(R.styleable.BarMenuItem_iconTextMargin, 0)
        } finally {
            a.recycle()
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A disabled item is drawn at 20% opacity as well as ignoring input.
        alpha = if (enabled) 1f else 0.2f
    }
}
