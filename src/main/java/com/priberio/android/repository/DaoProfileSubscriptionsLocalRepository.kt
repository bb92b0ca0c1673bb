/*
 * Reads and writes subscription profiles through the subscriptionsDao of AppDataBase, fetching
 * that DAO from the database on every call. Reads convert entities to SubProfile with the mapper,
 * and writes convert them back.
 */
package com.priberio.android.repository

import com.priberio.android.database.AppDataBase
import com.priberio.android.database.entity.SubProfileEntity
import com.priberio.android.model.subs.SubProfile
import com.priberio.core.mappers.EntityMapper
import com.priberio.core.mappers.toListEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DaoProfileSubscriptionsLocalRepository constructor(
    private val db: AppDataBase,
    internal val mapper: EntityMapper<SubProfileEntity, SubProfile>
) : ProfileSubscriptionsLocalRepository {

    override suspend fun getById(id: String): SubProfile? {
        return db.subscriptionsDao().getById(id)?.let(mapper::toModel)
    }

    /**
     * A missing row is passed through as null rather than filtered out, so collectors also see
     * when the profile is removed.
     */
    override fun getByIdFlow(id: String): Flow<SubProfile?> {
        return db.subscriptionsDao().getByIdFlow(id).map { it?.let(mapper::toModel) }
    }

    override suspend fun clear() {
        db.subscriptionsDao().clear()
    }

    override suspend fun removeById(id: String) {
        db.subscriptionsDao().deleteById(id)
    }

    override suspend fun save(subProfile: SubProfile) {
        db.subscriptionsDao().insert(mapper.toEntity(subProfile))
    }

    /**
     * The converted list goes to the DAO in one insertAll call.
     */
    override suspend fun saveAll(subProfiles: List<SubProfile>) {
        db.subscriptionsDao().insertAll(mapper.toListEntity(subProfiles))
    }
}
