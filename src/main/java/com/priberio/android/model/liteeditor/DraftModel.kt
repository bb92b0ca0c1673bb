/*
 * Bundles a draft with its legacy flag, upload status and preview strings.
 */
package com.priberio.android.model.liteeditor

data class DraftModel(
    val draft: Draft,
    val isLegacy: Boolean,
    val status: DraftStatus,
    val previews: List<String>
)
