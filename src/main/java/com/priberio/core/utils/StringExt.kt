package com.priberio.core.utils

// Splits the string into Unicode code points, keeping surrogate pairs together.
fun String.supportCodePoints(): List<Int> {
    // Char length is an upper bound on the code point count.
    val list = ArrayList<Int>(length)
    var i = 0
    while (i < length) {
        val cp = Character.codePointAt(this, i)
        i += Character.charCount(cp)
        list.add(cp)
    }
    return list
}
