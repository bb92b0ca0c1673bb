/*
 * Small string helpers: one prefixes words with '#', the others format view counts with comma
 * grouping whatever the device locale.
 */
package com.priberio.android.extensions

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

/**
 * Splitting on single spaces turns "cat  #dog" into "#cat  #dog". The empty piece between the two
 * spaces is blank, so it stays unprefixed and the double space survives.
 */
fun String.formatHashtags(): String {
    return split(' ')
        .joinToString(separator = " ",  transform = {
            if(!it.startsWith('#') && !it.isBlank()) "#$it" else it
        })
}

/**
 * The result uses the locale's number format, with no fraction digits and separators taken from
 * decimalFormatComma. For example, 1234567 becomes "1,234,567".
 */
fun formattedViewCount(viewsCount: Long): String {
    val df = NumberFormat.getNumberInstance().also {
        it.maximumFractionDigits = 0
        it.minimumFractionDigits = 0
    } as DecimalFormat
    val symbols: DecimalFormatSymbols = df.decimalFormatSymbols
    val commaSymbols = (decimalFormatComma as DecimalFormat).decimalFormatSymbols
    symbols.groupingSeparator = commaSymbols.groupingSeparator
    symbols.decimalSeparator = commaSymbols.decimalSeparator
    df.decimalFormatSymbols = symbols
    return df.format(viewsCount)
}

/**
 * A new currency format is built on each access. formattedViewCount uses only its symbols: ',' for
 * grouping and '.' for decimals.
 */
val decimalFormatComma: NumberFormat
    get() {
        val format: NumberFormat = NumberFormat.getCurrencyInstance()
        val decimalFormat = format as DecimalFormat
        val symbols: DecimalFormatSymbols = decimalFormat.decimalFormatSymbols
        symbols.groupingSeparator = ','
        symbols.monetaryDecimalSeparator = ','
        symbols.decimalSeparator = '.'
        decimalFormat.decimalFormatSymbols = symbols
        return format
    }


 fun Long.formattedViews(): String {
    return formattedViewCount(this)
}
