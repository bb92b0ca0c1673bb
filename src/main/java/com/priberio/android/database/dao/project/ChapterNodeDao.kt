/*
 * Reads and writes chapter nodes in chapter_node, where rows are selected and deleted by id
 * together with draftId, and each row may refer to a parent node and a video. Most reads return
 * ChapterNodeRelation, so Room also loads each row's related data. @Transaction runs the row query
 * and those follow-up queries as one consistent read. Operations come in RxJava form, and several
 * have suspend twins that run the same SQL.
 */
package com.priberio.android.database.dao.project

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.priberio.android.database.entity.project.ChapterNodeEntity
import com.priberio.android.database.entity.project.ChapterNodeRelation

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class ChapterNodeDao {

    /**
     * REPLACE overwrites a row that conflicts on the primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(entity: ChapterNodeEntity): Completable

    @Query("SELECT * FROM chapter_node")
    @Transaction
    abstract fun getAll(): Single<List<ChapterNodeRelation>>

    @Query("SELECT * FROM chapter_node WHERE id = :id AND draftId = :draftId")
    @Transaction
    abstract fun getByIdAndProjectId(id: Int, draftId: Int): Single<ChapterNodeRelation?>

    @Query("SELECT * FROM chapter_node WHERE draftId = :draftId")
    @Transaction
    abstract fun getByProjectId(draftId: Int): Single<List<ChapterNodeRelation>>

    /**
     * Unlike the Single reads, this stream emits again whenever the tables it reads change.
     */
    @Query("SELECT * FROM chapter_node WHERE draftId = :draftId")
    @Transaction
    abstract fun getByProjectIdFlow(draftId: Int): Flowable<List<ChapterNodeRelation>>

    /**
     * A null parentId matches no rows, because SQL '=' with NULL is never true.
     */
    @Query("SELECT * FROM chapter_node WHERE draftId = :draftId AND parentId = :parentId")
    @Transaction
    abstract fun getByProjectIdAndParentId(draftId: Int, parentId: Int?): Single<List<ChapterNodeRelation>>

    @Update
    abstract fun update(convertToEntity: ChapterNodeEntity): Completable

    @Query("SELECT * FROM chapter_node WHERE videoId = :videoId")
    @Transaction
    abstract fun getByVideoId(videoId: Int): Single<List<ChapterNodeEntity>?>

    @Query("SELECT * FROM chapter_node WHERE videoId = :videoId")
    abstract suspend fun suspendGetByVideoId(videoId: Int): List<ChapterNodeEntity>

    @Query("DELETE FROM chapter_node WHERE id = :id AND draftId = :draftId")
    abstract fun delete(id: Int, draftId: Int): Completable

    @Query("SELECT * FROM chapter_node WHERE parentId = :parentNodeId AND draftId = :parentDraftId")
    @Transaction
    abstract fun children(parentNodeId: Int, parentDraftId: Int): Single<List<ChapterNodeRelation>?>

    @Query("SELECT * FROM chapter_node WHERE parentId = :parentNodeId AND draftId = :parentDraftId")
    @Transaction
    abstract suspend fun suspendChildren(parentNodeId: Int, parentDraftId: Int): List<ChapterNodeRelation>

    /**
     * Gives the largest id in the draft plus one, e.g. ids 1, 2 and 5 give 6; gaps are not reused,
     * and with no nodes in the draft MAX yields NULL.
     */
    @Query("SELECT MAX(id) + 1 FROM chapter_node WHERE draftId = :draftId")
    abstract fun nextId(draftId: Int): Single<Int>

    /**
     * Deletes only direct children of the parent in that draft; a null parentId deletes nothing,
     * as in the matching select.
     */
    @Query("DELETE FROM chapter_node WHERE draftId = :draftId AND parentId = :parentId")
    abstract fun removeByProjectIdAndParentId(draftId: Int, parentId: Int?): Completable

    @Query("DELETE FROM chapter_node WHERE id = :id AND draftId = :draftId")
    abstract suspend fun suspendDelete(id: Int, draftId: Int)

    @Query("SELECT * FROM chapter_node WHERE id = :id AND draftId = :draftId")
    @Transaction
    abstract suspend fun suspendGetByIdAndProjectId(id: Int, draftId: Int): ChapterNodeRelation?

    @Query("SELECT * FROM chapter_node WHERE draftId = :draftId")
    @Transaction
    abstract suspend fun suspendGetByProjectId(draftId: Int): List<ChapterNodeRelation>
}
