/*
 * Copies a PurchaseStatusDto into the PurchaseStatus model; both nullable values pass through as
 * they are, so a missing status stays null.
 */
package com.priberio.billing.network.mapper

import com.priberio.billing.model.PurchaseStatus
import com.priberio.billing.network.dto.PurchaseStatusDto
import com.priberio.core.mappers.DtoMapper

class PurchaseStatusMapper : DtoMapper<PurchaseStatusDto, PurchaseStatus> {
    override fun map(t: PurchaseStatusDto): PurchaseStatus =
        PurchaseStatus(
            productType = t.productType,
            purchaseStatus = t.purchaseStatus
        )
}
