package com.priberio.mobileeditor.feature.graph.dto

/**
 * A singleton using the base default, so this item is always enabled.
 */
object EditNodeMenuItem : NodeMenuItem()
