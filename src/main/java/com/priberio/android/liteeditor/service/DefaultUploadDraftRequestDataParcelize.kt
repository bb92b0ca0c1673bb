/*
 * Converts UploadDraftRequestData to and from a Parcelable so it can be written to an Android
 * Parcel, copying its draftId and isLegacy into a @Parcelize data class.
 */
package com.priberio.android.liteeditor.service

import android.os.Parcelable

import com.priberio.android.model.liteeditor.UploadDraftRequestData

import kotlinx.parcelize.Parcelize

class DefaultUploadDraftRequestDataParcelize: UploadDraftRequestDataParcelize {
    /**
     * A Parcelable of any other type yields null rather than throwing.
     */
    override fun fromParcelable(parcelable: Parcelable): UploadDraftRequestData? =
        (parcelable as? UploadDraftRequestDataParcelable)?.let {
            UploadDraftRequestData(it.draftId, it.isLegacy)
        }

    override fun toParcelable(uploadDraftRequestData: UploadDraftRequestData): Parcelable =
        UploadDraftRequestDataParcelable(uploadDraftRequestData.draftId, uploadDraftRequestData.isLegacy)

    @Parcelize
    data class UploadDraftRequestDataParcelable(
        val draftId: Long,
        val isLegacy: Boolean
    ) : Parcelable
}
