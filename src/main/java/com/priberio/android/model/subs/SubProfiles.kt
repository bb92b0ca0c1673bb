/*
 * One page of SubProfile items with optional paging; the defaults make an empty page.
 */
package com.priberio.android.model.subs

import com.priberio.core.paging.Paging

data class SubProfiles (
    val paging: Paging? = null,
    val data: List<SubProfile> = listOf(),
)
