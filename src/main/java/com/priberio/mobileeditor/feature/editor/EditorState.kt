package com.priberio.mobileeditor.feature.editor

import com.priberio.mobileeditor.core.model.Filter

/**
 * Immutable editor snapshot with an optional video URI string and filters.
 */
data class EditorState(
    val videoURI: String?,
    val filters: List<Filter>
)
