/*
 * DraftStatus that carries upload progress; finished is true for the UPLOADED state.
 */
package com.priberio.android.model.liteeditor

class UploadingStatus(val progress: Float, val finished: Boolean = false) : DraftStatus()
