/*
 * Immutable data for one draft row in a list: its id, title, last-update timestamp, status and
 * optional preview lines, which default to empty.
 */
package com.priberio.android.liteeditor.draft

import com.priberio.android.model.liteeditor.DraftId

data class DraftListItemModel(
    val id: DraftId,
    val title: String,
    val lastUpdate: Long,
    val status: Status,
    val preview: List<String> = emptyList()
) {
    enum class Status {
        IDLE,
        LOADING,
        UPLOADED,
        PUBLISHED
    }
}
