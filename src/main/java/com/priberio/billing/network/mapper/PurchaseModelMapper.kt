/*
 * Builds a PurchaseBody from a PurchaseModel, the reverse direction of the other mappers, copying
 * userId, transactionId, productId, movieId, productType and token unchanged by name.
 */
package com.priberio.billing.network.mapper

import com.priberio.billing.model.PurchaseModel
import com.priberio.billing.network.body.PurchaseBody
import com.priberio.core.mappers.DtoMapper

class PurchaseModelMapper : DtoMapper<PurchaseModel, PurchaseBody> {
    override fun map(t: PurchaseModel): PurchaseBody =
        PurchaseBody(
            userId = t.userId,
            transactionId = t.transactionId,
            productId = t.productId,
            movieId = t.movieId,
            productType = t.productType,
            token = t.token
        )
}
