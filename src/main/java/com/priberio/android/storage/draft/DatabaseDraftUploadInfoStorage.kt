/*
 * Stores and reads draft upload records through the database's draft upload DAO, using the mapper
 * to convert between entities and models in both directions. Reads are offered as suspend calls,
 * Flow streams or deprecated RxJava types, and each converts entity lists into model lists.
 * Single-draft lookups and state updates fall back to a placeholder entity keyed by the draft id
 * when no row is found. The mapper turns state enums into ints before they are used in queries,
 * inserts and deletes.
 */
package com.priberio.android.storage.draft

import com.priberio.android.database.AppDataBase
import com.priberio.android.database.entity.project.DraftUploadInfoEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class DatabaseDraftUploadInfoStorage(
	private val db: AppDataBase,
	internal val mapper: DraftUploadInfoEntityAndDraftUploadInfoMapper
) : DraftUploadInfoStorage {

	internal fun convertEntitiesToModels(entities: List<DraftUploadInfoEntity>) = entities.map(mapper::mapToModel)

	/**
	 * The placeholder uses the draft id as both title and local id, and its state is -1, so the
	 * mapper decides what model state that becomes.
	 */
	private fun createNoneEntity(draftId: String, isLegacy: Boolean) = DraftUploadInfoEntity().apply {
		title = draftId
		localId = draftId
		state = -1
		this.isLegacy = isLegacy
	}

	// Falls back to a placeholder entity when the lookup fails
	private suspend fun getByDraftIdEntity(draftId: String, isLegacy: Boolean): DraftUploadInfoEntity = runCatching {
		// The !! turns a null row into an exception, so a missing row and a DAO error both end in
		// the placeholder.
		db.draftUploadDao().getByDraftId(draftId, isLegacy)!!
	}
		.getOrElse { createNoneEntity(draftId, isLegacy) }

	override suspend fun getAll(): List<DraftUploadInfo> = convertEntitiesToModels(
		db.draftUploadDao()
			.getAll()
	)

	override fun getAllFlow(): Flow<List<DraftUploadInfo>> = db.draftUploadDao()
		.getAllFlow()
		.map { convertEntitiesToModels(it) }

	@Deprecated("Remove")
	override fun getAllRxFlow(): Flowable<List<DraftUploadInfo>> = db.draftUploadDao()
		.getAllRxFlow()
		.map(this::convertEntitiesToModels)

	override suspend fun getByDraftId(draftId: String, isLegacy: Boolean): DraftUploadInfo {
		val entity = getByDraftIdEntity(draftId, isLegacy)

		return mapper.mapToModel(entity)
	}

	override fun getByDraftIdFlow(draftId: String, isLegacy: Boolean): Flow<DraftUploadInfo?> {
		val dao = db.draftUploadDao()

		// The stream first emits the one-shot lookup, or the placeholder, and then the DAO's live
		// stream for that draft; distinctUntilChanged drops a live value that equals the one just
		// emitted.
		return flow { emit(getByDraftIdEntity(draftId, isLegacy)) }
			.flatMapConcat { entity -> dao.getByDraftFlow(draftId, isLegacy).onStart { emit(entity) } }
			.distinctUntilChanged()
			.map { it?.let(mapper::mapToModel) }
	}

	override suspend fun getByState(state: DraftUploadInfo.State): List<DraftUploadInfo> {
		val dao = db.draftUploadDao()
		val stateValue = mapper.stateToInt(state)

		return convertEntitiesToModels(dao.getByState(stateValue))
	}

	@Deprecated("Remove")
	override fun getByStateRx(state: DraftUploadInfo.State): Single<List<DraftUploadInfo>> {
		val dao = db.draftUploadDao()
		val stateValue = mapper.stateToInt(state)

		return dao.getByStateRx(stateValue).map { convertEntitiesToModels(it) }
	}

	override suspend fun setInfo(draftUploadInfo: DraftUploadInfo) {
		val entity = mapper.mapToEntity(draftUploadInfo)
		db.draftUploadDao().insert(entity)
	}

	@Deprecated("Remove")
	override fun setInfoRx(draftUploadInfo: DraftUploadInfo): Completable {
		val entity = mapper.mapToEntity(draftUploadInfo)
		return db.draftUploadDao().insertRx(entity)
	}

	override suspend fun updateState(draftId: String, isLegacy: Boolean, state: DraftUploadInfo.State) {
		val dao = db.draftUploadDao()
		// If draft "d1" has no row, a placeholder with title and local id "d1" gets the new state,
		// and the insert creates the row.
		val entity = runCatching { dao.getByDraftId(draftId, isLegacy)!! }
			.getOrElse { createNoneEntity(draftId, isLegacy) }
			.apply { this.state = mapper.stateToInt(state) }

		dao.insert(entity)
	}

	@Deprecated("Remove")
	override fun updateStateRx(draftId: String, isLegacy: Boolean, state: DraftUploadInfo.State): Completable {
		val dao = db.draftUploadDao()
		// Any error from the Single, not only a missing row, is replaced by the placeholder before
		// the state is set and inserted.
		return dao.getByDraftIdRx(draftId, isLegacy)
			.onErrorReturn { createNoneEntity(draftId, isLegacy) }
			.map { it.apply { this.state = mapper.stateToInt(state) } }
			.flatMapCompletable(dao::insertRx)
	}

	override suspend fun clearByState(state: DraftUploadInfo.State) {
		db.draftUploadDao().deleteByStatus(mapper.stateToInt(state))
	}
}
