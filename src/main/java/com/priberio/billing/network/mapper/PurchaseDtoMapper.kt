/*
 * Turns a Gson-read PurchaseDto into the Purchase model, copying all seven fields one to one with
 * no conversion, so dates stay strings.
 */
package com.priberio.billing.network.mapper

import com.priberio.billing.model.Purchase
import com.priberio.billing.network.dto.PurchaseDto
import com.priberio.core.mappers.DtoMapper

class PurchaseDtoMapper : DtoMapper<PurchaseDto, Purchase> {
    override fun map(t: PurchaseDto): Purchase =
        Purchase(
            id = t.id,
            transactionId = t.transactionId,
            creationDate = t.creationDate,
            lastUpdate = t.lastUpdate,
            productId = t.productId,
            productType = t.productType,
            movieId = t.movieId
        )
}
