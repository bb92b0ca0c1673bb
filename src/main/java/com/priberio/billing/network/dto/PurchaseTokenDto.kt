package com.priberio.billing.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Reply of `PUT purchases/token`.
 */
data class PurchaseTokenDto(
    @SerializedName("token")
    val token: String
)
