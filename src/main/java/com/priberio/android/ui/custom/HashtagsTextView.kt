/*
 * Shows text with each hashtag word in bold and clickable, and passes its name without the '#' to
 * onHashtagClickListener. setText splits the text at spaces, newlines and tabs to find the hashtag
 * words. LinkMovementMethod, set in init, delivers taps to the clickable spans.
 */
package com.priberio.android.ui.custom

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

class HashtagsTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : androidx.appcompat.widget.AppCompatTextView(context, attrs) {

    fun interface OnHashtagClickListener {
        fun onHashtagClick(hashtag: String)
    }

    /**
     * A word is linked only when its length, '#' included, is below this; a change takes effect on
     * the next setText.
     */
    var maxHashtagLength = Integer.MAX_VALUE

    var onHashtagClickListener: OnHashtagClickListener? = null

    init {
        movementMethod = LinkMovementMethod.getInstance()
        // Text from layout attributes was set before maxHashtagLength had its value; apply it again.
        text = text
    }

    /**
     * Example: "hi #tag" gives "#tag" the range 3..7 with click value "tag", while a lone "#" is
     * skipped. Offsets stay right because each delimiter is one character. Non-null text is always
     * set as SPANNABLE whatever type is passed; null is passed through unchanged.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        text?.let {
            val originText = SpannableString(it)
            var currentStartIndex = 0

            text.split(' ', '\n', '\t').forEach { word ->
                if (word.startsWith('#') && word.length > 1 && word.length < maxHashtagLength) {
                    originText.setSpan(
                        HashtagClickableSpan(word.drop(1)),
                        currentStartIndex,
                        currentStartIndex + word.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    originText.setSpan(
                        StyleSpan(Typeface.BOLD),
                        currentStartIndex,
                        currentStartIndex + word.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                currentStartIndex += word.length + 1 // +1 for the delimiter

            }
            super.setText(originText, TextView.BufferType.SPANNABLE)
        } ?: super.setText(text, type)
    }

    inner class HashtagClickableSpan(private val hashtag: String) : ClickableSpan() {

        override fun onClick(widget: View) {
            onHashtagClickListener?.onHashtagClick(hashtag)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Left empty so hashtags are drawn without the default link color and underline
        }
    }
}
