/*
 * Sealed root of the editor errors that the editor activity maps to messages.
 */
package com.priberio.android.liteeditor.editor

sealed class EditorError {
}
