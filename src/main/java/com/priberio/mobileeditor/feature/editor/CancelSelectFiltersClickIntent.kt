package com.priberio.mobileeditor.feature.editor

/**
 * Editor intent without fields; instances compare by reference.
 */
class CancelSelectFiltersClickIntent : EditorIntent()
