package com.priberio.mobileeditor.feature.editor

import com.priberio.mobileeditor.core.model.Filter

/**
 * Picked video result; a null uri clears the node's whole video config.
 */
internal class VideoPickIntent(
    val uri: String?,
    val filters: List<Filter>
) : EditorIntent()
