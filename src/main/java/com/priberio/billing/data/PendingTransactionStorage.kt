/*
 * Declares reactive storage for pending purchases: writes and deletes finish as Completable, and
 * reads emit once as Single.
 */
package com.priberio.billing.data

import com.priberio.billing.model.PurchaseModel

import io.reactivex.Completable
import io.reactivex.Single

interface PendingTransactionStorage {

    fun put(purchaseModel: PurchaseModel): Completable

    fun deleteById(transactionId: String): Completable

    fun getAll(): Single<List<PurchaseModel>>

    fun getByMovieIdAndProductId(movieId: String, productId: String): Single<PurchaseModel>

    fun clear(): Completable

}
