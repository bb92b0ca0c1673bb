/*
 * Sealed base for one-off editor actions, such as CloseEditorActionState.
 */
package com.priberio.mobileeditor.feature.editor

sealed class ActionState {
}
