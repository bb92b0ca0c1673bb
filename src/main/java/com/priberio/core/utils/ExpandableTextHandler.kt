/*
 * Shortens a TextView's text to a symbol limit and a line-break limit, then appends a tappable
 * label that switches between the shortened and the full text. The Builder sets a handler's limits
 * and text. build then renders the collapsed form and installs LinkMovementMethod so the label's
 * span receives taps. Each tap on ExpandCollapseSpan flips mIsExpanded and re-renders through
 * setIsExpanded, constraintIfNeed and appendClickableEllipsis.
 */
package com.priberio.core.utils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.priberio.core.R
import com.priberio.core.extensions.setTextDistinct

open class ExpandableTextHandler<T : TextView> protected constructor(val view: T) {

    companion object {
        class Builder<T: TextView>(val view: T) {
            private val instance: ExpandableTextHandler<T> = ExpandableTextHandler(view)

            /**
             * Set the limits and text before this call: rendering happens here, and the setters
             * never re-render.
             */
            fun build(): ExpandableTextHandler<T> {
                instance.setIsExpanded(false)
                view.movementMethod = LinkMovementMethod.getInstance()

                return instance
            }

            /**
             * Stores the same text as both the full text and the source of the collapsed prefix.
             */
            fun setInitialText(text: String): Builder<T> {
                instance.mBoundDescription = text
                instance.mBoundText = text
                view.setTextDistinct(text)

                return this
            }

            fun setMaxLines(lines: Int): Builder<T> {
                instance.maxLineBreakSymbols = lines

                return this
            }

            fun setMaxSymbols(symbols: Int): Builder<T> {
                instance.maxSymbols = symbols

                return this
            }
        }
    }

    protected var maxLineBreakSymbols = 4
    protected var maxSymbols = 100

    protected var mBoundText = ""
    protected var mBoundDescription = ""
    protected var mIsExpanded = false

    private fun CharSequence.appendClickableEllipsis(isExpanded: Boolean): CharSequence {
        val desc = view.context.resources.getString(
            if (isExpanded) R.string.collapse_description
            else R.string.expand_description
        )

        // The span starts at the inserted space. For "abc" and a label of "more", it covers
        // indices 3 to 8 of "abc more".
        val endSpan = this.length

        // Create copy of new description to be able to customize spans
        val cS = SpannableString("$this $desc")
        cS.setSpan(
            ExpandCollapseSpan(),
            endSpan,
            endSpan + desc.length + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return cS
    }

    private fun constraintIfNeed(isExpanded: Boolean): CharSequence {
        // Text within both limits comes back plain, with no toggle label.
        if (!isNeedToConstraint(mBoundText)) {
            return mBoundText
        }

        if (!isExpanded) {
            // length in symbols
            var displayText = mBoundDescription.take(maxSymbols)

            val displayTextLength = displayText.length
            var lineBreaksExceeded = 0

            for (i in 0 until displayTextLength) {
                if (displayText[i] == '\n') {
                    lineBreaksExceeded += 1
                }
                // The cut drops the newline that reaches the limit and everything after it. With a
                // limit of 4, four lines remain. A limit of 0 or less yields an empty prefix for
                // non-empty text.
                if (lineBreaksExceeded >= maxLineBreakSymbols) {
                    displayText = displayText.substring(0, i)

                    break
                }
            }

            return displayText.appendClickableEllipsis(isExpanded)
        }

        // Display full text
        return mBoundText.appendClickableEllipsis(isExpanded)
    }

    private fun isNeedToConstraint(text: String): Boolean {
        // Text needs constraining when it is too long or has too many line breaks
        var lineBreaksExceeded = 0
        if (text.length > maxSymbols) {
            return true
        }

        text.forEachIndexed { index, symbol ->
            if (symbol == '\n') {
                lineBreaksExceeded += 1
            }
        }

        // The count must exceed the limit: with a limit of 4, text with four line breaks (five
        // lines) is left unconstrained.
        return lineBreaksExceeded > maxLineBreakSymbols
    }

    protected fun setIsExpanded(isExpanded: Boolean) {
        // The text is built from the parameter, and mIsExpanded is updated only afterwards.
        view.setTextDistinct(constraintIfNeed(isExpanded))

        mIsExpanded = isExpanded
    }

    inner class ExpandCollapseSpan : ClickableSpan() {
        override fun onClick(view: View) = setIsExpanded(mIsExpanded.not())

        /**
         * Without a super call, ClickableSpan's default link colour and underline are not applied,
         * so the label is only bolded.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.typeface = Typeface.DEFAULT_BOLD
        }
    }
}
