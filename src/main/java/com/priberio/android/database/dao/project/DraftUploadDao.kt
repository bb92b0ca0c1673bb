/*
 * Tracks upload records in draft_uploads, each found by a string local_id plus an is_legacy flag
 * and grouped by an integer state. Suspend functions and Flow streams cover the current
 * operations, while the methods marked deprecated run the same SQL through RxJava types. The Flow
 * and Flowable queries re-emit when the table changes, so observers see state updates written
 * through insert.
 */
package com.priberio.android.database.dao.project

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.priberio.android.database.entity.project.DraftUploadInfoEntity

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

@Dao
abstract class DraftUploadDao {

    @Query("SELECT * FROM draft_uploads")
    abstract suspend fun getAll(): List<DraftUploadInfoEntity>

    @Query("SELECT * FROM draft_uploads")
    abstract fun getAllFlow(): Flow<List<DraftUploadInfoEntity>>

    /**
     * Both local_id and is_legacy must match; returns null when no row does.
     */
    @Query("SELECT * FROM draft_uploads WHERE local_id = :draftId AND is_legacy = :isLegacy")
    abstract suspend fun getByDraftId(draftId: String, isLegacy: Boolean): DraftUploadInfoEntity?

    @Query("SELECT * FROM draft_uploads WHERE state = :state")
    abstract suspend fun getByState(state: Int): List<DraftUploadInfoEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(entity: DraftUploadInfoEntity)

    /**
     * Removes every record in the given state at once, whatever draft it belongs to.
     */
    @Query("DELETE FROM draft_uploads WHERE state = :state")
    abstract suspend fun deleteByStatus(state: Int)

    @Deprecated("Remove")
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertRx(entity: DraftUploadInfoEntity): Completable

    @Deprecated("Remove")
    @Query("SELECT * FROM draft_uploads")
    abstract fun getAllRxFlow(): Flowable<List<DraftUploadInfoEntity>>

    @Deprecated("Remove")
    @Query("SELECT * FROM draft_uploads WHERE state = :state")
    abstract fun getByStateRx(state: Int): Single<List<DraftUploadInfoEntity>?>

    @Deprecated("Remove")
    @Query("SELECT * FROM draft_uploads WHERE local_id = :draftId AND is_legacy = :isLegacy")
    abstract fun getByDraftIdRx(draftId: String, isLegacy: Boolean): Single<DraftUploadInfoEntity?>

    /**
     * Emits null while no matching record exists, and emits again on every change to
     * draft_uploads.
     */
    @Query("SELECT * FROM draft_uploads WHERE local_id = :draftId AND is_legacy = :isLegacy")
    abstract fun getByDraftFlow(draftId: String, isLegacy: Boolean): Flow<DraftUploadInfoEntity?>

}
