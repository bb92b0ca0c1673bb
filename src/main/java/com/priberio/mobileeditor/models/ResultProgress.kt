/*
 * Sealed upload outcome: either a progress percentage or the final stored-file responses.
 */
package com.priberio.mobileeditor.models

@Deprecated("Use filter from model")
sealed class ResultProgress {
    data class Progress(val percent: Int) : ResultProgress()

    data class Result(val uploadResults: MutableList<StorageFileResponse>)  : ResultProgress()
}
