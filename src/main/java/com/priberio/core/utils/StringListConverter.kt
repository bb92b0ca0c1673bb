/*
 * Converts string lists to and from a bracketed, separator-joined text form for Room columns.
 */
package com.priberio.core.utils

import androidx.room.TypeConverter

open class StringListConverter {
    var separator: String = DEFAULT_SEPARATOR

    @TypeConverter
    fun fromList(list: List<String>?): String {
        return list?.joinToString(separator = separator, prefix = "[", postfix = "]") ?: "[]"
    }

    @TypeConverter
    fun toList(string: String?): List<String> {
        return if (string.isNullOrBlank() || string.trim() == "[]") {
            emptyList()
        } else string.trim()
            .substring(1, string.length - 1)
            .split(separator)
    }

    companion object {
        const val DEFAULT_SEPARATOR = ","
    }
}
