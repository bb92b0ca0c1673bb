/*
 * Removes from inserted text every code point in the set given to the constructor, reading the
 * range through a CharSequenceWrapper. It returns null when nothing is blocked, and otherwise the
 * remaining code points, as a SpannableString when the source is Spanned.
 */
package com.priberio.core.utils

import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import com.priberio.core.extensions.supportCodePoints

class BlockCharacterInputFilter(characterSet: String = "") : InputFilter {

    /**
     * The blocked set is fixed at construction, so a different set needs a new filter instance.
     */
    private val charCodeSet = characterSet.supportCodePoints().toSet()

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
        var containsNotAllowed = false
        val result = StringBuilder()

        var i = 0
        while (i < len) {
            val codePoint = Character.codePointAt(charSequenceWrapper, i)
            // The index moves before the check, so a blocked code point's one or two chars are
            // consumed when continue skips it.
            i += Character.charCount(codePoint)
            if (charCodeSet.contains(codePoint)) {
                containsNotAllowed = true
                continue
            }
            result.appendCodePoint(codePoint)
        }


        if (!containsNotAllowed) {
            return null
        }

        val keepOriginalText = source is Spanned

        // Both results are built from the StringBuilder, so no spans of the source survive.
        return if (keepOriginalText) SpannableString(result) else result
    }
}
