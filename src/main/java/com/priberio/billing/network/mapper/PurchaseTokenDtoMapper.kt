/*
 * Reduces a PurchaseTokenDto to its token string, returning that value unchanged.
 */
package com.priberio.billing.network.mapper

import com.priberio.billing.network.dto.PurchaseTokenDto
import com.priberio.core.mappers.DtoMapper

class PurchaseTokenDtoMapper : DtoMapper<PurchaseTokenDto, String> {
    override fun map(t: PurchaseTokenDto): String = t.token
}
