/*
 * Keeps video rows in the database in step with a thumbnail file stored next to each video's
 * source file. The create and update chains make the thumbnail before the row is written. The
 * delete chains first read the row, then remove its thumbnail, its source and the "_filtered" and
 * "_cropped" copies beside the source. Thumbnail work and file deletion run on whatever thread
 * subscribes or calls.
 */
package com.priberio.android.repository

import com.priberio.android.database.AppDataBase
import com.priberio.android.database.dao.project.VideoDao
import com.priberio.android.database.mapper.project.toEntity
import com.priberio.android.database.mapper.project.toModel
import com.priberio.android.model.liteeditor.Video
import com.priberio.mobileeditor.utils.ThumbnailCreator
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

class DefaultVideoRepository(
    db: AppDataBase,
    private val thumbnailCreator: ThumbnailCreator
) : VideoRepository {

    private val videoDao: VideoDao = db.videoDao()

    /**
     * Width and height passed to thumbnailCreator for every thumbnail, together with
     * thumbnailHeight below.
     */
    private val thumbnailWidth = 192

    private val thumbnailHeight = 192

    /**
     * Deletes any earlier thumbnail file first, then asks the creator for an image at
     * "<originalUri>_thumb.jpg". It returns a copy holding whatever path the creator returns.
     */
    private fun createThumbnail(video: Video): Video {
        removeFile(video.thumbnail)
        val thumbnailPath = generateThumbnailPath(video)
        return video.copy(
            thumbnail = thumbnailCreator.create(
                video.originalUri,
                thumbnailPath,
                thumbnailWidth,
                thumbnailHeight
            )
        )
    }

    private fun removeFile(url: String?) {
        // Null, empty or whitespace paths are skipped, so no File is built from them; a file that
        // does not exist is also left alone.
        if (url.isNullOrBlank()) return
        val file = File(url)
        if (file.exists()) file.delete()
    }

    private fun removeVideo(video: Video) {
        removeFile(video.thumbnail)
        removeFile(video.originalUri)
        val originalUrl = video.originalUri
        // Also remove the filtered and cropped copies stored next to the original file
        ignoreExceptions {
            // The suffix goes before the last dot, so "/v/clip.mp4" becomes
            // "/v/clip_filtered.mp4". With no dot, lastIndexOf gives -1 and insert throws; that is
            // swallowed, and the next step still runs.
            removeFile(StringBuilder(originalUrl).insert(originalUrl.lastIndexOf('.'), "_filtered").toString())
        }
        ignoreExceptions {
            removeFile(StringBuilder(originalUrl).insert(originalUrl.lastIndexOf('.'), "_cropped").toString())
        }
    }

    private fun generateThumbnailPath(video: Video): String {
        return "${video.originalUri}_thumb.jpg"
    }

    /**
     * Catches every Throwable, Errors included, and returns null in its place.
     */
    private fun <T> ignoreExceptions(block: () -> T): T? {
        return try {
            block()
        } catch (e: Throwable) {
            null
        }
    }

    override fun create(video: Video): Single<Video> {
        // Nothing runs until subscription. The new row id is narrowed to Int and read back, so the
        // caller gets the stored form rather than the input.
        return Single.create<Long> { emitter ->
            val dbVideo = createThumbnail(video)
            emitter.onSuccess(videoDao.insert(dbVideo.toEntity()))
        }.flatMap { read(it.toInt()) }
    }

    override fun read(id: Int): Single<Video> {
        return videoDao.getById(id).map { it.toModel() }
    }

    override fun update(video: Video): Single<Video> {
        // If the stored row has the same source and a thumbnail, the new values are saved with
        // the stored thumbnail. Otherwise a thumbnail is made and the row is saved with it. Any
        // error, such as a missing row, falls back to create.
        return videoDao.getById(video.id).map { it.toModel() }.flatMap { currentVideo ->
            val updatedVideo =
                if (video.originalUri == currentVideo.originalUri && currentVideo.thumbnail != null) {
                    video.copy(thumbnail = currentVideo.thumbnail)
                } else createThumbnail(video)
            // Emits the model that was written, not a fresh read from the DAO.
            videoDao.update(updatedVideo.toEntity()).andThen(Single.just(updatedVideo))
        }.onErrorResumeNext { create(video) }
    }

    override fun delete(video: Video): Completable {
        return delete(video.id)
    }

    override fun delete(id: Int): Completable {
        // Files are removed only when the read succeeds. A missing row or any error, including one
        // from file removal, still completes normally.
        return read(id).map { removeVideo(it); it }
            .ignoreElement()
            .onErrorResumeNext { Completable.complete() }
    }

    override suspend fun suspendDelete(id: Int) {
        // Returns quietly when no row matches the id.
        videoDao.suspendGetById(id)?.toModel()?.let { removeVideo(it) }
    }

    override suspend fun read(uri: String): Video? {
        return videoDao.getByUri(uri)?.toModel()
    }

}
