package com.priberio.mobileeditor.feature.editor

/**
 * Intent that opens video picking, or a retake confirmation when a video already exists.
 */
internal class TakeVideoClickIntent : EditorIntent()
