package com.priberio.mobileeditor.feature.editor

/**
 * Singleton ActionState with no data; one shared instance everywhere.
 */
object CloseEditorActionState : ActionState() {
}
