package com.priberio.android.model.notification

import com.priberio.core.paging.Paging

/**
 * A page of stories with its cursors.
 */
data class StoriesData(
    val paging: Paging?,
    val data: List<Stories>,
)
