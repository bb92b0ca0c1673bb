/*
 * Watches stored draft upload records while a lifecycle owner is resumed and reacts when uploads
 * reach a finished state. onResume subscribes once to the storage flow, and each emitted list
 * first passes its uploaded but unwatched drafts to PublishWatcher. Unwatched finished uploads
 * then reach handleStatus on the UI scheduler, which deletes published drafts and waits for a
 * current activity. An activity implementing OnUploadsFinishListener receives the uploads, which
 * are then marked watched, while the splash screen disposes the subscription.
 */
package com.priberio.android.startup

import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.priberio.android.api.liteeditor.LiteEditorRepository
import com.priberio.android.repository.DraftRepository
import com.priberio.android.storage.draft.DraftUploadInfo
import com.priberio.android.storage.draft.DraftUploadInfoStorage
import com.priberio.android.storage.draft.isFinishState
import com.priberio.core.concurrency.BaseSchedulerProvider
import com.priberio.core.extensions.logD
import com.priberio.core.extensions.logE
import com.priberio.core.utils.CurrentActivityProvider
import com.priberio.mobileeditor.core.logic.ProjectsLogic
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.runBlocking

class UploadStatusObserver(
    private val draftUploadStorage: DraftUploadInfoStorage,
    val baseSchedulerProvider: BaseSchedulerProvider,
    private val currentActivityProvider: CurrentActivityProvider,
    val draftRepository: DraftRepository,
    liteEditorRepo: LiteEditorRepository,
    val projectsLogic: ProjectsLogic,
) : DefaultLifecycleObserver {

    /**
     * Non-null while a storage subscription is active; onResume subscribes only when this is null,
     * and the splash screen check resets it so a later onResume subscribes again.
     */
    private var disposable: Disposable? = null
    private val publishWatcher = PublishWatcher(liteEditorRepo, draftUploadStorage, baseSchedulerProvider)

    private fun deleteDraft(draftInfo: DraftUploadInfo): Completable {
        logD { "deleteDraft: $draftInfo" }
        return if (draftInfo.isLegacy) {
            // Legacy drafts carry integer ids, so "42" becomes 42, while an id that does not parse
            // is passed on as -1.
            val draftIdInt = draftInfo.draftId.toIntOrNull() ?: -1
            draftRepository.deleteDraft(draftIdInt)
        } else {
            // Project removal is bridged into a Completable by blocking the subscribing thread
            // until removeProject returns; removePublished subscribes on the io scheduler, so that
            // thread is where the blocking happens.
            Completable.create { emitter ->
                runBlocking {
                    val projectProjectId = draftInfo.draftId.toLongOrNull() ?: -1L
                    projectsLogic.removeProject(projectProjectId)
                    emitter.onComplete()
                }
            }
        }
    }

    /**
     * Hands finished uploads to the current activity once it is available.
     */
    private fun handleStatus(uploads: List<DraftUploadInfo>) {
        sendIfUploadedToPublishWatcher(uploads)
        removePublished(uploads)
        val checkActivity = object : CurrentActivityProvider.CurrentActivityAction {
            override fun currentActivityAction(activity: Activity): Boolean {
                logD { "checkActivity: activity = $activity" }
                // Seeing the splash screen ends the storage subscription, so no further lists are
                // handled until onResume subscribes again.
                if (activity is SplashScreenActivity) {
                    disposable?.dispose()
                    disposable = null
                    return true
                }
                if (activity is OnUploadsFinishListener) {
                    logD { "handleStatus: is OnUploadsFinishListener" }
                    activity.onUploadsFinish(uploads)
                    // Marking happens only after delivery, so the !watched filter in onResume
                    // drops these uploads from later emissions.
                    markAsWatched(uploads)
                }
                return false
            }
        }
        currentActivityProvider.doWhenCurrentActivityAvailable(checkActivity)
    }

    @SuppressLint("CheckResult")
    private fun markAsWatched(uploads: List<DraftUploadInfo>) {
        uploads.map { it.copy(watched = true) }
            .map { draftUploadStorage.setInfoRx(it) }
            .let {
                // Runs the storage writes one after another in list order; an error stops the
                // remaining writes and goes to the error log.
                Completable.concat(it)
            }
            .subscribeOn(baseSchedulerProvider.io())
            .observeOn(baseSchedulerProvider.ui())
            .subscribe(
                { logD { "markAsWatched: success" } },
                { logE(it) { "markAsWatched: error $it" } },
            )
    }

    @SuppressLint("CheckResult")
    private fun removePublished(uploads: List<DraftUploadInfo>) {
        // Returns early when nothing is published, so no empty chain is built or subscribed.
        if (!uploads.any { it.status == DraftUploadInfo.State.PUBLISHED }) return
        uploads.filter { it.status == DraftUploadInfo.State.PUBLISHED }
            .map { deleteDraft(it) }
            .let { Completable.concat(it) }
            .observeOn(baseSchedulerProvider.ui())
            .subscribeOn(baseSchedulerProvider.io())
            .subscribe({
                logD { "removePublished: success" }
            },{
                logE(it) { "removePublished: error $it" }
            })
    }

    /**
     * Sends only uploaded drafts that are not watched yet to the PublishWatcher.
     * */
    private fun sendIfUploadedToPublishWatcher(uploads: List<DraftUploadInfo>) {
        // An UPLOADED draft with watched = false is passed on, while a PUBLISHED draft or one
        // already watched is not.
        val uploadedNotWatched =
            uploads.filter { it.status == DraftUploadInfo.State.UPLOADED && !it.watched }
        publishWatcher.watch(uploadedNotWatched)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        logD { "resume" }
        if (disposable == null) {

            // doOnEach sees every full list before filtering, so PublishWatcher gets uploaded
            // drafts even when nothing has finished, and the final filter keeps empty lists from
            // reaching handleStatus.
            disposable = draftUploadStorage.getAllRxFlow()
                .doOnEach { notification ->
                    if (notification.isOnNext) {
                        notification.value?.let { uploads ->
                            sendIfUploadedToPublishWatcher(uploads)
                        }
                    }
                }
                .map { it.filter { upload -> !upload.watched && upload.isFinishState() } }.filter { it.isNotEmpty() }
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(
                    { handleStatus(it) },
                    { logE(it) { "error $it" } })
        }
    }

    /**
     * Implemented by activities that want the finished uploads found while they are current.
     */
    interface OnUploadsFinishListener {
        fun onUploadsFinish(uploads: List<DraftUploadInfo>)
    }
}
