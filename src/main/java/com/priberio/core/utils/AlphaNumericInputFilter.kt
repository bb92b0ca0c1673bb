/*
 * Keeps only letters, digits and the four allowed symbols from the inserted range, and always
 * drops the chars in disAllowedChars even when they count as letters.
 */
package com.priberio.core.utils

import android.text.InputFilter
import android.text.Spanned

class AlphaNumericInputFilter : InputFilter {
    private val allowedChars: List<Char> = listOf('_', '#', '-', ' ')
    private val disAllowedChars: List<Char> = listOf('\u03C0')

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val newText = StringBuilder()

        // Checks each UTF-16 char on its own, so a letter stored as a surrogate pair fails
        // isLetterOrDigit and is removed.
        for (i in start until end) {
            val c: Char = source[i]
            if ((Character.isLetterOrDigit(c) || allowedChars.contains(c)) && !disAllowedChars.contains(c)) {
                newText.append(c)
            }
        }

        return if (newText.length == end - start) {
            // An empty insert that replaces two or more chars of dest, such as deleting a 3-char
            // selection, returns an explicit empty string rather than null.
            if ((end - start) == 0 && (dend - dstart) > 1 && dest != null) {
                ""
            } else {
                null
            }
        } else {
            newText.toString()
        }
    }
}
