package com.priberio.mobileeditor.feature.editor

/**
 * Editor intent without fields; a new instance per use.
 */
class CloseClickIntent : EditorIntent()
