/*
 * Singleton DraftStatus that convertInfoStatusToModel returns for the FAILED state.
 */
package com.priberio.android.model.liteeditor

object FailedStatus:DraftStatus() {
}
