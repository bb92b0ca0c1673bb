/*
 * Receives draft row actions by DraftId; all three methods default to no-ops, so implementers
 * override only what they need.
 */
package com.priberio.android.liteeditor.draft

import com.priberio.android.model.liteeditor.DraftId

interface OnDraftItemClickListener {
    fun onDraftPublishClick(id: DraftId) {

    }

    fun onDraftItemClick(id: DraftId) {

    }

    fun onDraftRemoveClick(id: DraftId) {

    }
}
