/*
 * Declares video storage operations. Reads, writes and deletes by id return an Rx Single or
 * Completable, while the read by uri and suspendDelete are suspend functions; the read by uri may
 * return null.
 */
package com.priberio.android.repository

import com.priberio.android.model.liteeditor.Video

import io.reactivex.Completable
import io.reactivex.Single

interface VideoRepository {

    fun read(id: Int): Single<Video>

    suspend fun read(uri: String): Video?

    fun update(video: Video): Single<Video>

    fun create(video: Video): Single<Video>

    fun delete(video: Video): Completable

    fun delete(id: Int): Completable

    suspend fun suspendDelete(id: Int)
}
