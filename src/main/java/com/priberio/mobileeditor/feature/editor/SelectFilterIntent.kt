package com.priberio.mobileeditor.feature.editor

/**
 * Intent that opens filter selection preselected with the node's first filter.
 */
internal class SelectFilterIntent : EditorIntent()
