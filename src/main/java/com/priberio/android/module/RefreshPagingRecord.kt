package com.priberio.android.module

/**
 * The cursors of the first and the last page loaded in the feed's current session, and when the
 * session began (milliseconds).
 */
data class RefreshPagingRecord(
    val first: String?,
    val last: String?,
    val date: Long
)
