/*
 * Declares two-way conversion between DraftUploadInfo and its database entity, plus the integer
 * codes used to store each upload state.
 */
package com.priberio.android.storage.draft

import com.priberio.android.database.entity.project.DraftUploadInfoEntity

interface DraftUploadInfoEntityAndDraftUploadInfoMapper {

    fun mapToEntity(model: DraftUploadInfo): DraftUploadInfoEntity

    fun mapToModel(entity: DraftUploadInfoEntity): DraftUploadInfo

    fun intToState(value: Int): DraftUploadInfo.State

    fun stateToInt(state: DraftUploadInfo.State): Int
}
