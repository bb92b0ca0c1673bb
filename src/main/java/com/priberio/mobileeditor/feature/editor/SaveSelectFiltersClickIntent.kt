package com.priberio.mobileeditor.feature.editor

/**
 * Intent that commits the previewed filter to the node.
 */
internal class SaveSelectFiltersClickIntent : EditorIntent()
