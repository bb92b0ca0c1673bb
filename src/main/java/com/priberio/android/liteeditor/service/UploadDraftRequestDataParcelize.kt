/*
 * Converts upload request data to a Parcelable for intent extras and back; decoding may return
 * null.
 */
package com.priberio.android.liteeditor.service

import android.os.Parcelable
import com.priberio.android.model.liteeditor.UploadDraftRequestData

interface UploadDraftRequestDataParcelize {

    fun toParcelable(uploadDraftRequestData: UploadDraftRequestData): Parcelable

    fun fromParcelable(parcelable: Parcelable): UploadDraftRequestData?
}
