/*
 * Singleton DraftStatus with no state, so every reference is the same object.
 */
package com.priberio.android.model.liteeditor

object CompleteStatus : DraftStatus()
