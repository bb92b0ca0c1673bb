/*
 * Declares persistence for feed interaction counters: add one increment, read the totals, reset
 * everything, or reset one counter.
 */
package com.priberio.android.storage.feedinfo

import com.priberio.android.model.feed.FeedInfo

interface FeedInteractionsInfoStorage {
    suspend fun putIncrement(feedInfoIncrement: FeedInfoIncrement)
    suspend fun getInfo(): FeedInfo
    suspend fun clear()
    suspend fun clearData(feedInfoIncrement: FeedInfoIncrement)
}
