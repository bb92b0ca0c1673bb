/*
 * Holds a version warning's relevance, optional target URI and app-closing flag.
 */
package com.priberio.core.version

data class VersionWarningViewState(
    val relevance: Relevance = Relevance.NONE,
    val goToUri: String? = null,
    val closeApp: Boolean = false
)
