/*
 * Formats UTC timestamps in the yyyy-MM-dd'T'HH:mm:ss'Z' pattern for display. Timestamps under a
 * day old become relative text from PrettyTime, older ones use the locale's date-time style, and
 * unparsable input comes back unchanged. currentDate writes the present moment in the same
 * pattern.
 */
package com.priberio.android.utils.date

import android.util.Log
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.ocpsoft.prettytime.PrettyTime

class PrettyDateFormatter : DateFormatter {

    private val prettyTime: PrettyTime by lazy { PrettyTime() }

    @Throws(ParseException::class)
    private fun getDateFromString(input: String): Date? {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        return sdf.parse(input)
    }

    override fun format(input: String): String? {
        try {
            // A null parse result also ends in the catch, which returns the input.
            val date = getDateFromString(input) ?: throw ParseException("Parse error", 0)
            val time = System.currentTimeMillis() - date.time
            // For example, two hours ago gives 7,200,000 ms, which is below 86,400,000, so the
            // text is relative; future dates give a negative age and are also relative.
            return if (time < DELTA_TIME) {
                prettyTime.format(date)
            } else {
                val dateFormat: DateFormat = DateFormat.getDateTimeInstance()
                dateFormat.format(date)
            }
        } catch (e: ParseException) {
            Log.e(this.toString(), e.toString())
        }
        return input
    }

    override val currentDate: String
        get() {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            return sdf.format(Date())
        }

    companion object {
        const val DELTA_TIME = (1000 * 60 * 60 * 24 // DAY,
                )
    }
}
