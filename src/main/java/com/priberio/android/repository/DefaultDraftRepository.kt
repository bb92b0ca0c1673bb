/*
 * Creates, reads, updates and deletes drafts through the DAO, mapping between database entities
 * and Draft models with the mapper. Results come back as RxJava Single, Completable and Flowable
 * types or as a coroutine Flow and suspend call. Creating and updating a draft stamp lastUpdate
 * with the time provider's current time. Deleting a draft first removes its chapter nodes through
 * the editor repository and only then deletes the draft row.
 */
package com.priberio.android.repository

import com.priberio.android.database.AppDataBase
import com.priberio.android.database.dao.project.DraftDao
import com.priberio.android.database.entity.project.DraftEntity
import com.priberio.android.database.mapper.project.DraftEntityMapper
import com.priberio.android.model.liteeditor.ChapterNode
import com.priberio.android.model.liteeditor.Draft
import com.priberio.android.utils.date.TimeProvider
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DefaultDraftRepository(
    db: AppDataBase,
    private val editorRepository: EditorRepository,
    private val mapper: DraftEntityMapper,
    private val timeProvider: TimeProvider
) : DraftRepository {

    private val draftDao: DraftDao = db.draftDao()

    private fun deleteNodes(nodes: List<ChapterNode>): Completable {
        // Nodes are removed one after another in list order, and an empty list completes at once.
        return Completable.concat(nodes.map { editorRepository.removeChapterNode(it) })
    }

    override fun createDraft(form: DraftForm): Single<Draft> {
        return Single
            .create<Int> {
                val entity = DraftEntity(
                    title = form.title,
                    lastUpdate = timeProvider.time
                )

                val id = draftDao.insert(entity)

                it.onSuccess(id.toInt())
            }
            .flatMap(this::readDraftById)
    }

    override fun readDraftById(id: Int): Single<Draft> {
        return draftDao.getById(id)
            .map(mapper::convertToModel)
    }

    override suspend fun suspendReadDraftById(id: Int): Draft? {
        return draftDao.suspendGetById(id)?.let(mapper::convertToModel)
    }

    override fun readDraftByIdFlow(id: Int): Flow<Draft?> {
        return draftDao.getByIdFlow(id)
            .map { it?.let(mapper::convertToModel) }
    }

    override fun updateDraft(draft: Draft): Completable {
        // The caller's lastUpdate is always replaced with the current time.
        val entity = mapper.convertToEntity(
            draft.copy(
                lastUpdate = timeProvider.time
            )
        )
        return draftDao.update(entity)
    }

    override fun deleteDraft(id: Int): Completable {
        // The draft row is deleted only after every node removal completes, so a failed node
        // removal leaves the draft in place.
        return editorRepository.getNodes(id)
            .flatMapCompletable(this::deleteNodes)
            .concatWith(draftDao.delete(id))
    }

    override fun deleteDraft(draft: Draft): Completable {
        return deleteDraft(draft.id)
    }

    override fun getAll(): Single<List<Draft>> {
        return draftDao.getAll()
            .map { drafts ->
                drafts.map { mapper.convertToModel(it) }
            }
    }

    override fun getAllFlow(): Flowable<List<Draft>> {
        return draftDao.getAllFlow()
            .map { drafts ->
                drafts.map { mapper.convertToModel(it) }
            }
            .distinctUntilChanged()
    }

    override fun isExists(id: Int): Single<Boolean> {
        // Any error from the read, not only a missing row, yields false.
        return readDraftById(id)
            .map { true }
            .onErrorReturn { false }
    }

}
