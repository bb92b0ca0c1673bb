/*
 * Sealed base for the editor's modes; the mode objects and classes in this package extend it.
 */
package com.priberio.mobileeditor.feature.editor.modes

sealed class EditorMode
