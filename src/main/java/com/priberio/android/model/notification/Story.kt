package com.priberio.android.model.notification

/**
 * One page of a story; the action button shows when [actionName] is set and opens [actionLink].
 */
data class Story(
    val title: String,
    val cover: String,
    val description: String,
    val actionName: String? = null,
    val actionLink: String? = null,
    val id: String = "",
)
