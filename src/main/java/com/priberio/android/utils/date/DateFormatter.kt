/*
 * Turns timestamp strings into display text and supplies the current timestamp.
 */
package com.priberio.android.utils.date

interface DateFormatter {
    fun format(input: String): String?

    val currentDate: String
}
