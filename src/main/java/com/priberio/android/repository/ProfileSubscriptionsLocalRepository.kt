/*
 * Declares local storage of SubProfile entries keyed by string id, with suspend reads, saves,
 * batch save, removal and clear, plus a nullable Flow.
 */
package com.priberio.android.repository

import com.priberio.android.model.subs.SubProfile
import kotlinx.coroutines.flow.Flow

interface ProfileSubscriptionsLocalRepository {

    suspend fun getById(id: String): SubProfile?

    fun getByIdFlow(id: String): Flow<SubProfile?>

    suspend fun save(subProfile: SubProfile)

    suspend fun saveAll(subProfiles: List<SubProfile>)

    suspend fun removeById(id: String)

    suspend fun clear()
}
