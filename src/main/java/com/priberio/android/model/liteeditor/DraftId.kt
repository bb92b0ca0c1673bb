/*
 * Pairs a numeric draft id with a flag that tells legacy drafts apart.
 */
package com.priberio.android.model.liteeditor

data class DraftId(val id: Long, val isLegacy: Boolean)
