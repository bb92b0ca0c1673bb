/*
 * Converts between the Room purchase row and PurchaseModel, filling every missing model value with
 * a zero default.
 */
package com.priberio.billing.data.mapper

import com.priberio.billing.data.entity.PendingTransactionEntity
import com.priberio.billing.model.PurchaseModel
import com.priberio.core.mappers.EntityMapper

class PurchaseEntityMapper : EntityMapper<PendingTransactionEntity, PurchaseModel> {

    /**
     * Every null model field becomes "0" and a null productType becomes 0, so several transactions
     * without ids would share key "0". A non-numeric productType makes toInt throw
     * NumberFormatException.
     */
    override fun toEntity(model: PurchaseModel): PendingTransactionEntity {
        return PendingTransactionEntity(
            userId = model.userId ?: "0",
            transactionId = model.transactionId ?: "0",
            productId = model.productId ?: "0",
            movieId = model.movieId ?: "0",
            productType = model.productType?.toInt() ?: 0
        )
    }

    /**
     * productType turns back into text, for example 3 becomes "3", and a stored "0" default comes
     * back as "0" rather than null.
     */
    override fun toModel(entity: PendingTransactionEntity): PurchaseModel {
        return PurchaseModel(
            entity.userId,
            entity.transactionId,
            entity.productId,
            entity.movieId,
            entity.productType.toString()
        )
    }
}
