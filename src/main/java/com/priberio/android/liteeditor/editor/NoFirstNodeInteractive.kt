/*
 * Editor error emitted when validation reports a FirstNodeWithoutInteractive node.
 */
package com.priberio.android.liteeditor.editor

object NoFirstNodeInteractive : EditorError()
