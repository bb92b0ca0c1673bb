package com.priberio.android.repository

import com.priberio.android.model.liteeditor.Video

/**
 * Only projectId is required. Every other field defaults to null, so callers pass only what they
 * have.
 */
data class ChapterNodeForm(
    /**
     * Project id
     */
    val projectId: Int,
    /**
     * Parent node id
     */
    val parentId: Int? = null,
    /**
     * Chapter's title
     */
    val title: String? = null,
    /**
     * Button title
     */
    val buttonName: String? = null,
    /**
     * Chapter's video
     */
    val video: Video? = null,
    /**
     * Chapter's position
     */
    val position: Int? = null
)
