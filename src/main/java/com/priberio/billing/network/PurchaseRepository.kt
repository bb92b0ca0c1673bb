/*
 * Defines the purchase operations in domain-model terms as RxJava Singles, so callers depend on
 * neither the network DTOs nor the request body format.
 */
package com.priberio.billing.network

import com.priberio.billing.model.Purchase
import com.priberio.billing.model.PurchaseModel
import com.priberio.billing.model.PurchaseStatus
import io.reactivex.Single

interface PurchaseRepository {
    fun getPurchasesStatus(id: String): Single<List<PurchaseStatus>>

    fun buy(purchaseModel: PurchaseModel): Single<Purchase>

    fun getPurchaseToken(purchaseModel: PurchaseModel): Single<String>

    fun validate(id: String): Single<Void>
}
