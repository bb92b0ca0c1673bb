/*
 * Polls the remote project status for each listed draft and records the outcome in local draft
 * upload storage. The public watch converts each upload item into a DraftId key and starts at most
 * one subscription per key, kept in the watching map. Each subscription ticks every period,
 * fetches the project with a timeout and drops failed fetches. When the status is upload or error,
 * it calls unwatch, which writes PUBLISHED or FAILED, removes the key and disposes that
 * subscription. stopWatching disposes and forgets every subscription at once.
 */
package com.priberio.android.startup

import com.priberio.android.api.liteeditor.LiteEditorRepository
import com.priberio.android.model.liteeditor.DraftId
import com.priberio.android.model.liteeditor.Project
import com.priberio.android.storage.draft.DraftUploadInfo
import com.priberio.android.storage.draft.DraftUploadInfoStorage
import com.priberio.core.concurrency.BaseSchedulerProvider
import com.priberio.core.extensions.logD

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class PublishWatcher(
    private val liteEditorRepository: LiteEditorRepository,
    private val draftUploadInfoStorage: DraftUploadInfoStorage,
    private val schedulers: BaseSchedulerProvider
) {

    // Polling interval
    private val period: Long = 3000
    /**
     * Per-request limit in milliseconds; a fetch slower than 10 s errors, becomes the id -1
     * placeholder and is filtered out, so only that tick is lost.
     */
    private val timeout:Long = 10000
    /**
     * Keyed by DraftId, so equal id and legacy flag map to one running poll; watch(List) reads it
     * to skip drafts already being polled.
     */
    private val watching = HashMap<DraftId, io.reactivex.disposables.Disposable>()

    /**
     * The map entry is removed before the state write, so a later watch call for the same draft
     * can start a fresh poll; the subscription is disposed only after the storage update
     * completes.
     */
    private fun unwatch(draftId: DraftId, state: DraftUploadInfo.State): Completable {
        val disp = watching[draftId]
        watching.remove(draftId)

        val completable = draftUploadInfoStorage
            .updateStateRx(draftId.id.toString(), draftId.isLegacy, state)
            .andThen(Completable.create { disp?.dispose() })

        return completable
    }

    private fun watch(draftId: DraftId, studioId: String): Flowable<Project> {
        logD { "watch: $draftId, $studioId" }

        // The first tick arrives one period (3 s) after subscription, not immediately; ticks that
        // arrive while downstream cannot take them are dropped rather than queued.
        return Flowable.interval(period, TimeUnit.MILLISECONDS)
            .onBackpressureDrop()
            .flatMap {
                liteEditorRepository
                    .getProjectById(studioId)
                    .timeout(timeout,TimeUnit.MILLISECONDS)
                    .onErrorReturnItem(Project().apply {
                        id = -1
                    })
                    .toFlowable()
                    .filter { it.id != -1 }
            }
            .flatMap { project : Project ->

                val completable:Completable = when(project.status) {
                    Project.DraftState.UPLOAD.type -> {
                        unwatch(draftId, DraftUploadInfo.State.PUBLISHED)
                    }
                    Project.DraftState.ERROR.type -> {
                        unwatch(draftId, DraftUploadInfo.State.FAILED)
                    }
                    else -> {
                        Completable.complete()
                    }
                }
                completable.andThen(Flowable.just(project))
            }.onErrorReturnItem(Project().apply { id = -1 })
    }

    /**
     * Disposes every poll without writing any state to storage.
     */
    fun stopWatching() {
        watching.values.forEach{ d ->
            d.dispose()
        }
        watching.clear()
    }

    fun watch(draftUploadInfo: List<DraftUploadInfo>) {

        draftUploadInfo.forEach { item ->
                item.draftId.toIntOrNull()?.let {
                    draftId ->
                    val draftIdAdopted = DraftId(draftId.toLong(), item.isLegacy)
                    if (watching[draftIdAdopted] == null) {
                        // A null studioId is polled as an empty string; both handlers are empty,
                        // so results and errors are discarded.
                        val disp: Disposable =
                            watch(draftIdAdopted, item.studioId ?: "")
                                .subscribeOn(schedulers.io())
                                .observeOn(schedulers.ui())
                                .subscribe({}, {})

                        watching[draftIdAdopted] = disp
                    }
                }
        }
    }
}
