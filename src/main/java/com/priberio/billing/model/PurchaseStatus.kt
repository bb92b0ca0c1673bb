/*
 * Mutable pair of a product type code and an integer status, both nullable.
 */
package com.priberio.billing.model

class PurchaseStatus(productType: String?, purchaseStatus: Int?) {
    var productType = productType

    var purchaseStatus = purchaseStatus
}
