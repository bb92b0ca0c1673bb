/*
 * Pairs optional paging data with a list of profiles, empty by default.
 */
package com.priberio.authorization.core.model

import com.priberio.core.paging.Paging

data class Profiles(
    val paging: Paging? = null,
    val data: List<Profile> = listOf()
)
