/*
 * Holds the title a caller passes to DraftRepository.createDraft.
 */
package com.priberio.android.repository

data class DraftForm(
    val title: String
)
