/*
 * Deprecated draft record with a required title and nullable description and keywords.
 */
package com.priberio.mobileeditor.models

@Deprecated("Use filter from model")
data class Draft(
    val id: Int,
    val title: String,
    val lastUpdate: Long,
    val description: String?,
    val keywords: String?
)
