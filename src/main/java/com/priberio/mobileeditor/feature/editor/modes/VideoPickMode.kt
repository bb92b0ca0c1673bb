/*
 * Editor mode that carries the VideoConstraints used when picking a video.
 */
package com.priberio.mobileeditor.feature.editor.modes

import com.priberio.mobileeditor.feature.editor.VideoConstraints

class VideoPickMode(
    val constraints: VideoConstraints
) : EditorMode()
