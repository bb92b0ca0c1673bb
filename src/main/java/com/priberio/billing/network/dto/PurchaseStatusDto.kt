/*
 * Gson form of a purchase status; JSON key "status" fills purchaseStatus.
 */
package com.priberio.billing.network.dto

import com.google.gson.annotations.SerializedName

data class PurchaseStatusDto(
    @SerializedName("productType")
    var productType: String?,
    @SerializedName("status")
    var purchaseStatus: Int?
)
