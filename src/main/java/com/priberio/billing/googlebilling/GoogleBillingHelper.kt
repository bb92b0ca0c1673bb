/*
 * Wraps the Play billing client so a caller can buy a single in-app SKU. getSkuDetailsAndBuy
 * queues the purchase work and opens a connection. onBillingSetupFinished runs that queue and
 * consumes purchases from history. onPurchasesUpdated reports results to purchaseCompleteListener
 * and consumes completed purchases. The helper is its own client listener, so every result arrives
 * through its callbacks, and purchaseModel carries the request details from the queued work to the
 * purchase callback.
 */
package com.priberio.billing.googlebilling

import android.app.Activity
import android.content.Context

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.priberio.billing.model.PurchaseModel

import java.util.LinkedList

class GoogleBillingHelper(context: Context) : PurchasesUpdatedListener,
    BillingClientStateListener,
    GoogleBilling {

    /**
     * Assigned only inside a queued runnable. onPurchasesUpdated reads it, so a purchase update
     * that arrives before any runnable has run throws UninitializedPropertyAccessException.
     */
    private lateinit var purchaseModel: PurchaseModel
    override var purchaseCompleteListener: PurchaseCompleteListener? = null
    private val mContext: Context = context
    private var billingClient: BillingClient
    /**
     * Holds purchase requests until a setup finishes with OK. If setup fails, the entries stay
     * queued until a later successful setup.
     */
    private val priceQueue = LinkedList<Runnable>()

    init {
        // Initializers run in declaration order, so mContext must stay declared above this block
        // for initBillingClient to read it.
        billingClient = initBillingClient()
    }

    /**
     * Consuming a token lets the same in-app item be bought again. The outcome is only logged and
     * is never reported to the listener.
     */
    private fun consumePurchase(purchaseToken: String) {
        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()
        billingClient.consumeAsync(consumeParams, ConsumeResponseListener { billingResult, outToken ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                logD("Purchase $outToken consumed")
            } else {
                logE("Error consuming purchase: ${getResponseMessageForBillingResult(billingResult.responseCode)}")
            }
        })
    }

    /**
     * Turns a response code into the text passed to onPurchaseError. Null and unlisted codes both
     * give "Unknown error".
     */
    private fun getResponseMessageForBillingResult(result: Int?): String {
        return when (result) {
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "Billing API version is not supported for the type requested"
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "Invalid arguments provided to the API, or this app is not properly setup for IAP, or does not have the necessary permissions in the manifest"
            BillingClient.BillingResponseCode.ERROR -> "Fatal error"
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "In-app purchases are not supported on this device"
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "IAP item already owned"
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "IAP item not owned"
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "IAP item unavailable for purchase"
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "Billing service disconnected"
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "Network connection is down"
            BillingClient.BillingResponseCode.USER_CANCELED -> "User cancelled IAP process"
            BillingClient.BillingResponseCode.OK -> "Transaction successful"
            else -> "Unknown error"
        }
    }

    private fun initBillingClient(): BillingClient {
        return BillingClient.newBuilder(mContext)
            .setListener(this)
            .enablePendingPurchases()
            .build()
    }

    private fun launchBillingFlow(activity: Activity, skuDetails: SkuDetails) {
        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()
        billingClient.launchBillingFlow(activity, flowParams)
    }

    /**
     * Each call queues one request and then starts a connection. The token and SKU go into
     * purchaseModel, while userId and transactionId are left blank.
     */
    override fun getSkuDetailsAndBuy(
        activity: Activity,
        skuItemId: String,
        movieId: String,
        productType: String,
        token: String
    ) {
        // Queued until the billing client reports a successful connection
        priceQueue.add(Runnable {
            purchaseModel = PurchaseModel("","",skuItemId, movieId, productType, token)
            val params = SkuDetailsParams.newBuilder()
                .setSkusList(listOf(skuItemId))
                .setType(BillingClient.SkuType.INAPP)

            // A non-OK query result is dropped without logging or a listener call. Only the first
            // detail whose sku equals skuItemId is launched.
            billingClient.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val items = skuDetailsList?.filter { it.sku == skuItemId }
                    if (items?.isNotEmpty() == true) {
                        launchBillingFlow(activity, items[0])
                    } else {
                        logE("Error making purchase: items are empty")
                    }
                }
            }
        })
        // The request actually runs in onBillingSetupFinished, which this connection triggers.
        billingClient.startConnection(this)
    }

    override fun onBillingServiceDisconnected() {
        logD("Billing service disconnected")
        // Queued requests are not retried here; they wait for the next startConnection that
        // succeeds.
        purchaseCompleteListener?.onPurchaseDisconnect()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        logD("Billing setup finished: ${billingResult.responseCode}")
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            logE("Error setting up billing client, ${getResponseMessageForBillingResult(billingResult.responseCode)}")
        } else {
            // Runs requests in the order they were added, then clears the queue so a later setup
            // cannot repeat them.
            synchronized(priceQueue) {
                for (runnable in priceQueue) {
                    runnable.run()
                }
                priceQueue.clear()
            }
            // Every token in the in-app purchase history is consumed, not only the ones from this
            // session.
            billingClient.queryPurchaseHistoryAsync(
                BillingClient.SkuType.INAPP
            ) { responseCode, purchases ->
                if (responseCode.responseCode == BillingClient.BillingResponseCode.OK) {
                    purchases?.forEach { purchase ->
                        consumePurchase(purchase.purchaseToken)
                    }
                } else {
                    logE("Error getting purchase history: ${getResponseMessageForBillingResult(responseCode.responseCode)}")
                }
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Any non-OK code, including a user cancel, goes to onPurchaseError, and nothing is
        // consumed.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            purchaseCompleteListener?.onPurchaseError(getResponseMessageForBillingResult(billingResult.responseCode))
            return
        }
        logD("Purchases updated: $billingResult.responseCode, $purchases")
        // Only PURCHASED entries are passed on and consumed, so pending purchases are skipped. The
        // listener is called even when this list is empty or null.
        val completedPurchases = purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        purchaseCompleteListener?.onPurchaseComplete(completedPurchases,purchaseModel)
        completedPurchases?.forEach { purchase ->
            consumePurchase(purchase.purchaseToken)
        }
    }

    /**
     * Logging is a no-op here, so the consume and setup messages are never written anywhere.
     */
    private fun logD(log: String) {
    }

    private fun logE(log: String) {
    }

    /**
     * Callbacks from the helper. This class never calls onPurchasePrepare.
     */
    interface PurchaseCompleteListener {
        fun onPurchaseComplete(purchases: List<Purchase>?, purchaseModel: PurchaseModel)
        fun onPurchaseError(errorMessage: String)
        fun onPurchaseDisconnect()
        fun onPurchasePrepare()
    }

}
