/*
 * Singleton DraftStatus that convertInfoStatusToModel returns for the NONE state.
 */
package com.priberio.android.model.liteeditor

object NoneStatus:DraftStatus() {
}
