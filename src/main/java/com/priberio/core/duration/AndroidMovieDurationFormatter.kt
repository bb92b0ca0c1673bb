/*
 * Turns an Int duration, read as seconds, into localized text. It picks one of three string
 * resources depending on whether the hour part and the minute part are zero.
 */
package com.priberio.core.duration

import android.content.Context
import com.priberio.core.R

class AndroidMovieDurationFormatter(
    private val context: Context
) : MovieDurationFormatter {

    override fun format(time: Int): String {
        // Leftover seconds are dropped. For example, 5430 gives 1 hour and 90 - 60 = 30 minutes,
        // and 7200 gives 2 hours and 0 minutes.
        val hours = time / 3600
        val minutes = time / 60 - hours * 60
        return if (hours > 0) {
            if (minutes > 0) {
                context.getString(
                    R.string.movie_duration,
                    hours.toString(),
                    minutes.toString()
                )
            } else {
                context.getString(
                    R.string.movie_duration_without_minutes,
                    hours.toString()
                )
            }
        } else {
            // Anything under an hour lands here, including 0, so both 0 and 59 format as 0
            // minutes.
            context.getString(
                R.string.movie_duration_without_hours,
                minutes.toString()
            )
        }
    }
}
