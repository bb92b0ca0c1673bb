/*
 * Pairs a Subscription list with optional Paging; the list is empty when omitted.
 */
package com.priberio.android.model.subs

import com.priberio.core.paging.Paging

data class Subscriptions(
    val paging: Paging? = null,
    val data: List<Subscription> = listOf()
)
