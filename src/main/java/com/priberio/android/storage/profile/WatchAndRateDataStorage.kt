/*
 * Contract to save a nullable WatchAndRatingInfo and read one back, possibly null.
 */
package com.priberio.android.storage.profile

interface WatchAndRateDataStorage {

    fun save(watchAndRatingInfo: WatchAndRatingInfo?)

    fun get():WatchAndRatingInfo?
}
