/*
 * Converts draft upload records to and from database entities. Each upload state is stored as a
 * fixed integer code, and both mappings go through intToState and stateToInt to read and write it.
 */
package com.priberio.android.storage.draft

import com.priberio.android.database.entity.project.DraftUploadInfoEntity

class DraftUploadInfoEntityAndDraftUploadInfoMapperImpl : DraftUploadInfoEntityAndDraftUploadInfoMapper {

    /**
     * Progress is not written to the entity, and status goes through stateToInt, so PUBLISHED is
     * stored as 146.
     */
    override fun mapToEntity(model: DraftUploadInfo): DraftUploadInfoEntity = DraftUploadInfoEntity().apply {
        title = model.title

        watched = model.watched

        localId = model.draftId

        state = stateToInt(model.status)

        studioId = model.studioId

        isLegacy = model.isLegacy
    }

    /**
     * Progress is not read back, so every mapped model takes the default progress of 0.
     */
    override fun mapToModel(entity: DraftUploadInfoEntity): DraftUploadInfo =
            DraftUploadInfo(
                    title = entity.title,

                    draftId = entity.localId,

                    studioId = entity.studioId,

                    watched = entity.watched,

                    status = intToState(entity.state),

                    isLegacy = entity.isLegacy
            )

    // Stored state codes: -1 none, 1 progress, 100 uploaded, 146 published, 160 failed
    override fun intToState(value: Int): DraftUploadInfo.State =
            when (value) {
                -1 -> DraftUploadInfo.State.NONE
                1 -> DraftUploadInfo.State.PROGRESS
                100 -> DraftUploadInfo.State.UPLOADED
                146 -> DraftUploadInfo.State.PUBLISHED
                // Any other code, such as 0 or 50, falls to the else branch and reads as FAILED,
                // so isFinishState treats that record as finished.
                160 -> DraftUploadInfo.State.FAILED
                else -> DraftUploadInfo.State.FAILED
            }

    /**
     * The when is exhaustive over the enum, so adding a State fails to compile until it gets a
     * code. Keep these codes in step with intToState, or a round trip returns FAILED.
     */
    override fun stateToInt(state: DraftUploadInfo.State): Int =
            when (state) {
                DraftUploadInfo.State.NONE -> -1
                DraftUploadInfo.State.PROGRESS -> 1
                DraftUploadInfo.State.UPLOADED -> 100
                DraftUploadInfo.State.PUBLISHED -> 146
                DraftUploadInfo.State.FAILED -> 160
            }
}
