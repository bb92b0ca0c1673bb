/*
 * Describes one purchase entry of a JSON response for Gson, each property bound to its same-named
 * key, with dates kept as unparsed strings.
 */
package com.priberio.billing.network.dto

import com.google.gson.annotations.SerializedName

data class PurchaseDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("transactionId")
    val transactionId: String,
    @SerializedName("creationDate")
    val creationDate: String,
    @SerializedName("lastUpdate")
    val lastUpdate: String,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("productType")
    val productType: String,
    @SerializedName("movieId")
    val movieId: String
)
