/*
 * Lowercases text as it is typed or pasted into an Android text field. The filter scans the
 * inserted range through a CharSequenceWrapper and returns null, which accepts the input
 * unchanged, when no code point is uppercase. Otherwise it returns the range lowercased with
 * Locale.ROOT.
 */
package com.priberio.core.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.InputFilter
import java.util.Locale

class AllLowerInputFilter : InputFilter {

    override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
    ): CharSequence? {
        val paramCharSequence: CharSequence = source ?: ""
        val charSequenceWrapper = CharSequenceWrapper(paramCharSequence, start, end)
        val len = end - start
        var containsUpperCase = false

        var i = 0
        while (i < len) {
            val codePoint = Character.codePointAt(charSequenceWrapper, i)

            if (Character.isUpperCase(codePoint)) {
                containsUpperCase = true
                break
            }
            // Advancing by charCount reads a surrogate pair as one code point, so supplementary
            // uppercase letters are detected too.
            i += Character.charCount(codePoint)
        }


        if (!containsUpperCase) {
            return null
        }

        val keepOriginalText = source is Spanned
        val newText = charSequenceWrapper.toString().lowercase(Locale.ROOT)

        // Even when an uppercase code point was found, the lowercased text can equal the input,
        // and then null keeps the input. The SpannableString is built from a plain String, so it
        // carries none of the source's spans.
        return if (newText.contentEquals(charSequenceWrapper))
            null
        else
            if (keepOriginalText) SpannableString(newText) else newText.toString()
    }
}
