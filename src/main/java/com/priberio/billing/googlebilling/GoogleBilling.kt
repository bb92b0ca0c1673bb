/*
 * Contract for starting a purchase of one SKU and reporting the outcome through a settable
 * listener.
 */
package com.priberio.billing.googlebilling

import android.app.Activity

interface GoogleBilling {

    fun getSkuDetailsAndBuy(activity: Activity, skuItemId: String, movieId: String, productType: String, token: String)

    var purchaseCompleteListener: GoogleBillingHelper.PurchaseCompleteListener?

}
