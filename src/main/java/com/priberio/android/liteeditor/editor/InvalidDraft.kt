/*
 * Editor error emitted for drafts that fail validation for other reasons.
 */
package com.priberio.android.liteeditor.editor

object InvalidDraft : EditorError()
