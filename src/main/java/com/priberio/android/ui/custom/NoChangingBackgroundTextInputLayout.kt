/*
 * Keeps the edit text background's color filter fixed while TextInputLayout changes its error,
 * counter, helper text, drawable state or children. Each override runs the superclass call inside
 * protectChangeFilter, which afterwards puts back the filter captured once at construction.
 */
package com.priberio.android.ui.custom

import android.content.Context
import android.graphics.ColorFilter
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.drawable.DrawableCompat

import com.google.android.material.textfield.TextInputLayout

class NoChangingBackgroundTextInputLayout : TextInputLayout {
  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  )

  /**
   * Read once during construction; if no edit text is attached yet, this is null.
   */
  private val backgroundDefaultColorFilter: ColorFilter? =
    editText?.background?.let(DrawableCompat::getColorFilter)

  /**
   * Runs block first, then writes the saved filter back onto the current edit text background and
   * returns block's result; a null saved filter clears any filter the superclass set.
   */
  private inline fun <T> protectChangeFilter(block: () -> T): T {
    val filter = backgroundDefaultColorFilter
    val result = block.invoke()
    editText?.background?.colorFilter = filter
    return result
  }

  override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
    protectChangeFilter { super.addView(child, index, params) }
  }

  override fun drawableStateChanged() {
    protectChangeFilter { super.drawableStateChanged() }
  }

  override fun setCounterEnabled(enabled: Boolean) {
    protectChangeFilter { super.setCounterEnabled(enabled) }
  }

  override fun setCounterMaxLength(maxLength: Int) {
    protectChangeFilter { super.setCounterMaxLength(maxLength) }
  }

  override fun setError(error: CharSequence?) {
    protectChangeFilter { super.setError(error) }
  }

  override fun setErrorEnabled(enabled: Boolean) {
    protectChangeFilter { super.setErrorEnabled(enabled) }
  }

  override fun setHelperText(helperText: CharSequence?) {
    protectChangeFilter { super.setHelperText(helperText) }
  }
}
