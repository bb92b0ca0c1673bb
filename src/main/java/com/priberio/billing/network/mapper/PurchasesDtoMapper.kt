/*
 * Maps a page of purchases, passing each entry in order to the injected purchase mapper and paging
 * to the paging mapper.
 */
package com.priberio.billing.network.mapper

import com.priberio.billing.model.Purchase
import com.priberio.billing.model.Purchases
import com.priberio.billing.network.dto.PurchaseDto
import com.priberio.billing.network.dto.PurchasesDto
import com.priberio.core.mappers.DtoMapper
import com.priberio.core.paging.Paging
import com.priberio.core.paging.PagingDto

/**
 * With two data entries and no paging block, the result holds two Purchase objects and null
 * paging.
 */
class PurchasesDtoMapper(
    private val pagingMapper: DtoMapper<PagingDto, Paging>,
    private val purchaseMapper: DtoMapper<PurchaseDto, Purchase>
) : DtoMapper<PurchasesDto, Purchases> {
    /**
     * A missing data array becomes an empty list, and missing paging stays null.
     */
    override fun map(t: PurchasesDto): Purchases =
        Purchases(
            purchases = (t.purchases ?: emptyList()).map(purchaseMapper::map),
            paging = t.paging?.let { pagingMapper.map(it) }
        )
}
