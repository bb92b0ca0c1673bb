/*
 * Keeps the EditText background inside a Material TextInputLayout from being recolored by the
 * layout's own state handling. Every overridden setter and the state callback first let the
 * superclass run, then put back the color filter captured when the instance was initialized, so
 * error, counter, helper text and drawable-state changes end with the stored filter on the
 * background.
 */
package com.priberio.core.views

import android.content.Context
import android.graphics.ColorFilter
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.textfield.TextInputLayout

class NoChangingBackgroundTextInputLayout : TextInputLayout {
    /**
     * Read once, while the instance initializes after the superclass constructor; if no EditText
     * or background is attached then, it stays null and every later reapply clears the
     * background's filter instead of restoring one. Any superclass-constructor call into the
     * overrides below also sees it as null, since Kotlin has not initialized it yet.
     */
    private val backgroundDefaultColorFilter: ColorFilter? = editText?.background?.let { DrawableCompat.getColorFilter(it) }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private inline fun <T> protectChangeFilter(block: () -> T): T =
        backgroundDefaultColorFilter.let { value ->
            block().also {
                editText?.background?.setColorFilter(value)
            }
        }

    /**
     * Children arrive here during inflation, so the filter is put back after the superclass has
     * set up a newly added EditText.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) =
        backgroundDefaultColorFilter.let { backgroundDefaultColorFilter ->
            super.addView(child, index, params).also {
                editText?.background?.setColorFilter(backgroundDefaultColorFilter)
            }
        }

    /**
     * Runs on every drawable state change, such as focus or press, so the filter is reapplied
     * after each one and not only after the explicit setters.
     */
    override fun drawableStateChanged() = backgroundDefaultColorFilter.let { backgroundDefaultColorFilter ->
        super.drawableStateChanged().also {
            editText?.background?.setColorFilter(backgroundDefaultColorFilter)
        }
    }

    override fun setCounterEnabled(enabled: Boolean) =
        backgroundDefaultColorFilter.let { backgroundDefaultColorFilter ->
            super.setCounterEnabled(enabled)
                .also { editText?.background?.setColorFilter(backgroundDefaultColorFilter) }
        }

    override fun setCounterMaxLength(maxLength: Int) =
        backgroundDefaultColorFilter.let { backgroundDefaultColorFilter ->
            super.setCounterMaxLength(maxLength)
                .also { editText?.background?.setColorFilter(backgroundDefaultColorFilter) }
        }

    override fun setError(error: CharSequence?) = backgroundDefaultColorFilter
        .let { backgroundDefaultColorFilter ->
            super.setError(error)
                .also { editText?.background?.setColorFilter(backgroundDefaultColorFilter) }
        }

    override fun setErrorEnabled(enabled: Boolean) = backgroundDefaultColorFilter
        .let { backgroundDefaultColorFilter ->
            super.setErrorEnabled(enabled)
                .also { editText?.background?.setColorFilter(backgroundDefaultColorFilter) }
        }

    override fun setHelperText(helperText: CharSequence?) = backgroundDefaultColorFilter
        .let { backgroundDefaultColorFilter ->
            super.setHelperText(helperText)
                .also { editText?.background?.setColorFilter(backgroundDefaultColorFilter) }
        }
}
