/*
 * Immutable record of one stored purchase, with every field required and non-null.
 */
package com.priberio.billing.model

data class Purchase(
    val id: Int,
    val transactionId: String,
    val creationDate: String,
    val lastUpdate: String,
    val productId: String,
    val productType: String,
    val movieId: String) {
    /**
     * The addon and movie product type codes are strings, so compare them as strings and not as
     * integers.
     */
    companion object {
        const val PRODUCT_TYPE_ADDON = "1"
        const val PRODUCT_TYPE_MOVIE = "2"
    }
}
