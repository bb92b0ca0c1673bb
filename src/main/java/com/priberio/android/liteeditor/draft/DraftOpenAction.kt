/*
 * Identifies a draft to open, flagging whether it uses the legacy format.
 */
package com.priberio.android.liteeditor.draft

data class DraftOpenAction(val id: Long, val isLegacy: Boolean)
