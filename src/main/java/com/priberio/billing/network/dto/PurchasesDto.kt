/*
 * One page of purchases for Gson: the data array and paging, both nullable.
 */
package com.priberio.billing.network.dto

import com.google.gson.annotations.SerializedName
import com.priberio.core.paging.PagingDto

data class PurchasesDto(
    @SerializedName("data")
    val purchases: List<PurchaseDto>?,
    @SerializedName("paging")
    val paging: PagingDto?
)
