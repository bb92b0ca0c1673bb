/*
 * Draws one menu entry as a centred vertical stack: a label above a 44dp square icon button.
 * Label, icon and icon padding come from the NodeMenuItemView XML attributes in init and can also
 * be set in code; each setter updates its child view and invalidates. Long labels are shortened,
 * and a disabled entry is drawn faded.
 */
package com.priberio.mobileeditor.ui.menu

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.priberio.core.extensions.dpToPx
import com.priberio.mobileeditor.R
import kotlin.math.roundToInt

class NodeMenuItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * These must stay above init, because the setters run in init use them and Kotlin initialises
     * properties in declaration order.
     */
    private val buttonView = AppCompatImageView(context)
    private val textView = AppCompatTextView(context)
    private val maxTextLength = 7
    private val ellipsizeText = "."

    var text: String = ""
        set(value) {
            // Stores the shortened text, so the getter returns what is shown rather than what was
            // assigned.
            field = constraintText(value)
            textView.text = field
            invalidate()
        }

    var iconId: Int = 0
        set(value) {
            field = value
            buttonView.setImageResource(value)
            invalidate()
        }

    var iconPadding: Float = 0f
        set(value) {
            field = value
            // Same padding on all four sides, rounded to whole pixels.
            value.roundToInt().let { buttonView.setPadding(it, it, it, it) }
            invalidate()
        }

    init {
        buttonView.setBackgroundResource(R.drawable.node_menu_background)
        textView.setTextColor(context.resources.getColor(R.color.neutrals_n_10, null))

        orientation = VERTICAL
        gravity = Gravity.CENTER

        // Added first, so the label sits above the icon.
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = dpToPx(8).roundToInt()
        })
        addView(
            buttonView,
            LayoutParams(dpToPx(44).roundToInt(), dpToPx(44).roundToInt())
        )

        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.NodeMenuItemView, 0, 0)
        // finally recycles the TypedArray even if reading an attribute throws.
        try {
            text = a.getString(R.styleable.NodeMenuItemView_text) ?: ""
            iconId = a.getResourceId(R.styleable.NodeMenuItemView_icon, 0)
            iconPadding = a.getDimension(R.styleable.NodeMenuItemView_iconPadding, 0f)
        } finally {
            a.recycle()
        }
    }

    private fun constraintText(text: String): String {
        return if (text.length > maxTextLength)
            // Keeps maxTextLength − 1 characters plus the dot: "Duplicate" (9 chars) becomes
            // "Duplic." (7); a 7-char text stays unchanged.
            text.take((maxTextLength - ellipsizeText.length).coerceAtLeast(0)) + ellipsizeText
        else text
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // 0.2 alpha dims rather than hides a disabled entry.
        alpha = if (enabled) 1f else 0.2f
    }
}
