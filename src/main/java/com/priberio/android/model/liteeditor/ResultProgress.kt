package com.priberio.android.model.liteeditor

/**
 * Either an upload percentage or the final storage responses.
 */
sealed class ResultProgress {
    data class Progress(val percent: Int) : ResultProgress()
    data class Result(val uploadResults: List<StorageFileResponse>) : ResultProgress()
}
