package com.priberio.mobileeditor.feature.graph.dto

/**
 * Unlike the edit item, this one can be shown disabled via isEnabled.
 */
class RemoveNodeMenuItem(isEnabled: Boolean = true) : NodeMenuItem(isEnabled)
