/*
 * Declares suspend get and save for one optional RefreshPagingRecord; save accepts null.
 */
package com.priberio.android.repository

import com.priberio.android.module.RefreshPagingRecord

interface RefreshPagingRecordRepository {

    suspend fun get(): RefreshPagingRecord?

    suspend fun save(record: RefreshPagingRecord?)
}
