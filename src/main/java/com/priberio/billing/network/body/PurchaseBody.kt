/*
 * Request body for the buy and token endpoints. Every field is nullable and defaults to null, and
 * Gson serializes each one under its SerializedName key.
 */
package com.priberio.billing.network.body

import com.google.gson.annotations.SerializedName

data class PurchaseBody(
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("transactionId")
    var transactionId: String? = null,
    @SerializedName("productId")
    var productId: String? = null,
    @SerializedName("movieId")
    var movieId: String? = null,
    @SerializedName("productType")
    var productType: String? = null,
    @SerializedName("token")
    var token: String? = null,
)
