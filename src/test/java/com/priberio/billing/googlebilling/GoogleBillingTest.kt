/*
 * Checks how GoogleBillingHelper reports results when no billing service stands behind it. The
 * test records every listener callback as a string and asks to buy a product. It then acts as the
 * store itself, calling the helper's setup and purchase-update callbacks with results it builds.
 */
package com.priberio.billing.googlebilling

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.priberio.billing.model.PurchaseModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GoogleBillingTest {

    /**
     * Builds a Purchase from its JSON form; only the token and the purchase state differ between
     * calls.
     */
    private fun purchase(token: String, state: Int) = Purchase(
        """{"orderId":"o-$token","packageName":"com.priberio.android","productId":"movie_1",""" +
            """"purchaseTime":1,"purchaseState":$state,"purchaseToken":"$token"}""",
        "signature"
    )

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    @Test
    fun withoutStoreNothingIsBoughtUntilThePurchaseIsSetByTheTest() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val billing = GoogleBillingHelper(activity)
        val events = mutableListOf<String>()
        billing.purchaseCompleteListener = object : GoogleBillingHelper.PurchaseCompleteListener {
            override fun onPurchaseComplete(purchases: List<Purchase>?, purchaseModel: PurchaseModel) {
                // Records the tokens and the movie id the purchase was made for. Null purchases
                // would print as null.
                events += "bought ${purchases?.map { it.purchaseToken }} for ${purchaseModel.movieId}"
            }
            override fun onPurchaseError(errorMessage: String) { events += "error $errorMessage" }
            override fun onPurchaseDisconnect() { events += "disconnected" }
            override fun onPurchasePrepare() {}
        }

        billing.getSkuDetailsAndBuy(activity, "movie_1", "m1", "2", "token")
        // Running the main looper first shows that nothing is reported while setup has not
        // finished.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), events)

        // The test plays the store: setup succeeds, then one purchased and one pending purchase
        // arrive; only the purchased one is reported, for the requested movie.
        billing.onBillingSetupFinished(result(BillingResponseCode.OK))
        billing.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase("t1", 0), purchase("t2", 4)))
        // A cancel arrives with no purchases and is reported as an error, after the purchase
        // above.
        billing.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null)
        assertEquals(listOf("bought [t1] for m1", "error User cancelled IAP process"), events)
    }
}
