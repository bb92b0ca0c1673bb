/*
 * Contract for managing draft uploads: callers enqueue or cancel uploads by request data, list
 * current tasks, and register listeners for the moment all uploads complete.
 */
package com.priberio.android.liteeditor.service

import com.priberio.android.model.liteeditor.UploadDraftRequestData

interface DraftUploadManager {
    fun addOnAllCompletedListener(listener: OnAllCompletedListener)
    fun removeOnAllCompletedListener(listener: OnAllCompletedListener)
    fun getAll(): List<DraftUploadTask>
    fun enqueue(uploadData: UploadDraftRequestData)
    fun cancel(uploadData: UploadDraftRequestData)
    /**
     * The default takes the task list once and calls cancel on each item in turn.
     */
    fun cancelAll() {
        getAll().forEach { item -> item.cancel() }
    }
    fun isAllCompleted(): Boolean

    fun interface OnAllCompletedListener {
        fun onAllCompleted()
    }
}
