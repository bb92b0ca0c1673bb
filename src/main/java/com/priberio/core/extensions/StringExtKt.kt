/*
 * Splits a string into Unicode code points, so a surrogate pair counts as a single entry.
 */
package com.priberio.core.extensions

fun String.supportCodePoints(): List<Int> {
    val list = mutableListOf<Int>()
    var offset = 0

    while (offset < length) {
        val codePoint = codePointAt(offset)
        // Advances by 2 for supplementary characters and by 1 otherwise.
        offset += Character.charCount(codePoint)
        list.add(codePoint)
    }

    return list
}
