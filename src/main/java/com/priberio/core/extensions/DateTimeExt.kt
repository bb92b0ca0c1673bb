/*
 * Decides whether a stored session time in epoch milliseconds has expired. A null or zero time
 * counts as expired, as does one more than a day old. Otherwise it is expired only if its day of
 * month differs from today's.
 */
package com.priberio.core.extensions

import java.util.Calendar
import java.util.Date

fun checkSessionIsExpired(time: Long?): Boolean {
    if (time == null || time == 0L) return true
    else {
        val nowTime = System.currentTimeMillis()
        val diffTime = nowTime - time
        // Exactly 24 hours is not over the limit, so it falls through to the day comparison.
        return if (diffTime > DATE_DAY_MS) true
        else {
            val nowDate = Calendar.getInstance()
            nowDate.time = Date(nowTime)
            val sessionDate = Calendar.getInstance()
            sessionDate.time = Date(time)
            // Within 24 hours, a different day of month means midnight was crossed in the default
            // time zone. A session at 23:00 checked at 01:00 is only 2 hours old but expired,
            // while one at 01:00 checked at 23:00 the same day is not.
            val expired = sessionDate.get(Calendar.DAY_OF_MONTH) != nowDate.get(Calendar.DAY_OF_MONTH)
            expired
        }
    }
}

private const val DATE_DAY_MS = 86_400_000L
