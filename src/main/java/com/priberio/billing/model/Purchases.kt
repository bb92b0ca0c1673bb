/*
 * One page of purchases that defaults to an empty list and no paging info.
 */
package com.priberio.billing.model

import com.priberio.core.paging.Paging

data class Purchases(
    val purchases: List<Purchase> = emptyList(),
    val paging: Paging? = null,
)
