/*
 * Singleton editor mode that carries no extra data.
 */
package com.priberio.mobileeditor.feature.editor.modes

object MainMode : EditorMode()
