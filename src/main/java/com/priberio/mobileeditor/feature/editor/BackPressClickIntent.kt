package com.priberio.mobileeditor.feature.editor

/**
 * Singleton editor intent with no data, one shared instance.
 */
object BackPressClickIntent : EditorIntent()
