package com.priberio.mobileeditor.feature.graph.dto

/**
 * Items are enabled unless a subclass passes false to this constructor.
 */
sealed class NodeMenuItem(val isEnabled: Boolean = true)
