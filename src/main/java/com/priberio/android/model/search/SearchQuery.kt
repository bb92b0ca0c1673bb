/*
 * Holds the search text and a focus flag; the defaults give an empty, unfocused query.
 */
package com.priberio.android.model.search

data class SearchQuery(
    val value: String = "",
    val isInFocusedMode: Boolean = false
)
