/*
 * Declares the store of draft upload records, which are looked up by draft id together with the
 * isLegacy flag. It offers one-shot suspend reads and writes and Flow streams that follow changes,
 * and it keeps RxJava counterparts that are marked deprecated.
 */
package com.priberio.android.storage.draft

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface DraftUploadInfoStorage {

    suspend fun getAll(): List<DraftUploadInfo>

    @Deprecated("Remove")
    fun getAllRxFlow(): Flowable<List<DraftUploadInfo>>

    fun getAllFlow(): Flow<List<DraftUploadInfo>>

    /**
     * The result is nullable, so a draft may have no record. The same draftId with a different
     * isLegacy value is a separate lookup.
     */
    suspend fun getByDraftId(draftId: String, isLegacy: Boolean): DraftUploadInfo?

    fun getByDraftIdFlow(draftId: String, isLegacy: Boolean): Flow<DraftUploadInfo?>

    suspend fun getByState(state: DraftUploadInfo.State): List<DraftUploadInfo>

    @Deprecated("Remove")
    fun getByStateRx(state: DraftUploadInfo.State): Single<List<DraftUploadInfo>>

    suspend fun setInfo(draftUploadInfo: DraftUploadInfo)

    @Deprecated("Remove")
    fun setInfoRx(draftUploadInfo: DraftUploadInfo): Completable

    /**
     * Takes only the key pair and a new state, unlike setInfo, which is handed a whole record.
     */
    suspend fun updateState(draftId: String, isLegacy: Boolean, state: DraftUploadInfo.State)

    @Deprecated("Remove")
    fun updateStateRx(draftId: String, isLegacy: Boolean, state: DraftUploadInfo.State): Completable

    suspend fun clearByState(state: DraftUploadInfo.State)
}
