/*
 * Declares draft storage in three styles: RxJava Single, Completable and Flowable; coroutine Flow;
 * and suspend functions. Lookup by id comes in all three forms, and deletion takes either an id or
 * a Draft.
 */
package com.priberio.android.repository

import com.priberio.android.model.liteeditor.Draft
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface DraftRepository {

    fun createDraft(form: DraftForm): Single<Draft>

    fun getAll(): Single<List<Draft>>

    fun getAllFlow(): Flowable<List<Draft>>

    fun isExists(id: Int): Single<Boolean>

    fun readDraftById(id: Int): Single<Draft>

    /**
     * The Flow may emit null, unlike readDraftById's Single.
     */
    fun readDraftByIdFlow(id: Int): Flow<Draft?>

    suspend fun suspendReadDraftById(id: Int): Draft?

    fun updateDraft(draft: Draft): Completable

    fun deleteDraft(id: Int): Completable

    fun deleteDraft(draft: Draft): Completable
}
