/*
 * Mutable purchase payload whose fields all default to null, so it can be filled one field at a
 * time.
 */
package com.priberio.billing.model

data class PurchaseModel(
    var userId: String? = null,
    var transactionId: String? = null,
    var productId: String? = null,
    var movieId: String? = null,
    var productType: String? = null,
    var token: String? = null
)
