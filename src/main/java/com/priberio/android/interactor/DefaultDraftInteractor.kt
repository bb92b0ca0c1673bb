/*
 * Builds a live list of draft models by pairing each stored draft with its videos and its legacy
 * upload state. Each new draft list is turned into one video stream per draft, and those streams
 * are combined into a single list. That list is then combined with the legacy upload infos, so a
 * change on either side rebuilds every model. The merged output is passed through
 * distinctUntilChanged, so repeated equal lists are not emitted twice.
 */
package com.priberio.android.interactor

import com.priberio.android.model.liteeditor.Draft
import com.priberio.android.model.liteeditor.DraftModel
import com.priberio.android.model.liteeditor.Video
import com.priberio.android.model.liteeditor.convertInfoStatusToModel
import com.priberio.android.repository.DraftRepository
import com.priberio.android.repository.EditorRepository
import com.priberio.android.storage.draft.DraftUploadInfo
import com.priberio.android.storage.draft.DraftUploadInfoStorage
import com.priberio.core.extensions.logD

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

class DefaultDraftInteractor(
    private val draftRepository: DraftRepository,
    private val draftUploadInfoStorage: DraftUploadInfoStorage,
    private val editorRepository: EditorRepository
) : DraftInteractor {

    override fun getAll(): Flowable<List<DraftModel>> {
        // switchMap drops the per-draft video streams of the previous draft list as soon as a new
        // list arrives, so drafts that are gone stop feeding the result.
        val localDraftsFlow = draftRepository.getAllFlow()
            .distinctUntilChanged()
            .switchMap { drafts -> combineDraftWithVideoFlowables(drafts.draftWithVideoFlowables()) }

        // Only legacy infos are kept; a draft without a matching one gets a NONE state in
        // mergeDraftsWithInfo.
        val draftUploadInfoStorageFlow = draftUploadInfoStorage.getAllRxFlow()
            .map { infos -> infos.filter { it.isLegacy } }

        return Flowable.combineLatest(
            localDraftsFlow, draftUploadInfoStorageFlow,
            BiFunction { drafts, draftUploadInfos ->
                logD { "getAll:\n\tdrafts = $drafts\n\tinfos = $draftUploadInfos" }
                drafts.mergeDraftsWithInfo(draftUploadInfos)
            }
        ).distinctUntilChanged()
    }

    private fun combineDraftWithVideoFlowables(flows: List<Flowable<DraftWithVideos>>): Flowable<List<DraftWithVideos>> {
        // combineLatest over no sources emits nothing, so without this an empty draft list would
        // leave getAll silent instead of emitting an empty list.
        if (flows.isEmpty()) return Flowable.just(emptyList())
        // Emits only once every draft's stream has produced a value, in the order of the flows
        // list; the sources arrive as an untyped array, hence the type check.
        return Flowable.combineLatest(flows, Function { objects ->
            val projectWithVideos = ArrayList<DraftWithVideos>()
            for (o in objects) {
                if (o is DraftWithVideos) {
                    projectWithVideos.add(o)
                }
            }
            projectWithVideos
        })
    }

    // Drafts that no longer exist are mapped to a plain object and dropped by ofType
    private fun draftWithVideoFlow(draft: Draft): Flowable<DraftWithVideos> =
        editorRepository.getVideosByDraftIdFlow(draft.id)
            .map { DraftWithVideos(draft, it) }
            .flatMap { videos ->
                draftRepository.isExists(draft.id)
                    .map { if (it) videos else Any() }
                    .toFlowable()
            }
            .ofType(DraftWithVideos::class.java)

    private fun List<Draft>.draftWithVideoFlowables(): List<Flowable<DraftWithVideos>> {
        if (isEmpty()) return emptyList()
        return map { draft -> draftWithVideoFlow(draft) }
    }

    private fun List<DraftWithVideos>.mergeDraftsWithInfo(
        draftUploadInfos: List<DraftUploadInfo>
    ): List<DraftModel> {
        if (isEmpty()) return emptyList()
        // Matching compares the string form of the id, so a draft with id 7 takes the info whose
        // draftId is "7"; with no match, an info in state NONE is built from the draft's title.
        return map { (draft, videos) ->
            val info = draftUploadInfos.firstOrNull { it.draftId == draft.id.toString() }
                ?: DraftUploadInfo(draft.title, draft.id.toString(), null, DraftUploadInfo.State.NONE)
            DraftModel(
                draft = draft,
                isLegacy = true,
                status = convertInfoStatusToModel(info),
                previews = videos.mapNotNull { it.thumbnail }
            )
        }
    }

    data class DraftWithVideos(
        val draft: Draft,
        val videos: List<Video>
    )
}
