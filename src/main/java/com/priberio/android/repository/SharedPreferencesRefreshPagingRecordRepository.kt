/*
 * Keeps a single paging record (first, last, date) in a private preferences file. Reads and writes
 * run on the IO dispatcher, so callers suspend instead of blocking the main thread.
 */
package com.priberio.android.repository

import android.annotation.SuppressLint
import android.content.Context

import com.priberio.android.module.RefreshPagingRecord

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SharedPreferencesRefreshPagingRecordRepository(context: Context) : RefreshPagingRecordRepository {

    private val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    override suspend fun get(): RefreshPagingRecord? = withContext(Dispatchers.IO) {
        val first = sp.getString(KEY_FIRST, null)
        val last = sp.getString(KEY_LAST, null)
        val date = sp.getLong(KEY_DATE, 0)
        // A record exists only if first or last is stored; a date alone does not count, and a
        // missing date reads as 0.
        if (first == null && last == null) return@withContext null
        RefreshPagingRecord(first, last, date)
    }

    /**
     * commit writes synchronously, which is acceptable because it runs on IO, and save returns
     * only after the write. Saving null stores null strings and date 0, which get then reports as
     * no record.
     */
    @SuppressLint("ApplySharedPref")
    override suspend fun save(record: RefreshPagingRecord?) {
        withContext(Dispatchers.IO) {
            sp.edit()
                .putString(KEY_FIRST, record?.first)
                .putString(KEY_LAST, record?.last)
                .putLong(KEY_DATE, record?.date ?: 0)
                .commit()
        }
    }

    companion object {
        private const val SP_NAME = "paging_wheel"
        private const val KEY_FIRST = "first"
        private const val KEY_LAST = "last"
        private const val KEY_DATE = "date"
    }
}
