/*
 * Deprecated bundle of a draft, its DraftStatus and preview strings.
 */
package com.priberio.mobileeditor.models

@Deprecated("Use filter from model")
data class DraftModel(
    val draft: Draft,
    val status: DraftStatus,
    val previews: List<String>
)
