/*
 * Holds a Subscriber list with optional Paging; both default when omitted.
 */
package com.priberio.android.model.subs

import com.priberio.core.paging.Paging

data class Subscribers(
    val paging: Paging? = null,
    val data: List<Subscriber> = listOf()
)
