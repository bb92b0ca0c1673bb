/*
 * Implements the purchase repository over Retrofit by creating PurchaseApi from the injected
 * Retrofit instance. Outgoing PurchaseModel values become PurchaseBody, and each response DTO is
 * turned into a domain type by the matching injected mapper. Response mapping runs inside the
 * Single's map, so an exception thrown by a response mapper reaches subscribers as an error.
 */
package com.priberio.billing.network

import com.priberio.billing.model.Purchase
import com.priberio.billing.model.PurchaseModel
import com.priberio.billing.model.PurchaseStatus
import com.priberio.billing.model.Purchases
import com.priberio.billing.network.body.PurchaseBody
import com.priberio.billing.network.dto.PurchaseDto
import com.priberio.billing.network.dto.PurchaseStatusDto
import com.priberio.billing.network.dto.PurchaseTokenDto
import com.priberio.billing.network.dto.PurchasesDto
import com.priberio.core.mappers.DtoMapper
import io.reactivex.Single
import retrofit2.Retrofit

class RetrofitPurchaseRepository(
    retrofit: Retrofit,
    private val purchaseModelMapper: DtoMapper<PurchaseModel, PurchaseBody>,
    private val purchaseDtoMapper: DtoMapper<PurchaseDto, Purchase>,
    private val purchasesDtoMapper: DtoMapper<PurchasesDto, Purchases>,
    private val purchaseStatusMapper: DtoMapper<PurchaseStatusDto, PurchaseStatus>,
    private val purchaseTokenDtoMapper: DtoMapper<PurchaseTokenDto, String>
) : PurchaseRepository {

    private val purchaseApi: PurchaseApi = retrofit.create(PurchaseApi::class.java)

    /**
     * Each status DTO in the response list maps one-to-one to a PurchaseStatus, so an empty
     * response gives an empty list.
     */
    override fun getPurchasesStatus(id: String): Single<List<PurchaseStatus>> =
        purchaseApi.getPurchasesStatus(id)
            .map { purchaseStatusResponse ->
                purchaseStatusResponse.map { purchaseDto -> purchaseStatusMapper.map(purchaseDto) }
            }

    /**
     * The request body is mapped as soon as buy is called, before anyone subscribes, so a failing
     * model mapper throws to the caller instead of erroring the Single.
     */
    override fun buy(purchaseModel: PurchaseModel): Single<Purchase> =
        purchaseApi.buy(purchaseModelMapper.map(purchaseModel))
            .map { purchaseDto -> purchaseDtoMapper.map(purchaseDto) }

    override fun getPurchaseToken(purchaseModel: PurchaseModel): Single<String> =
        purchaseApi.getPurchaseToken(purchaseModelMapper.map(purchaseModel))
            .map { purchaseDto -> purchaseTokenDtoMapper.map(purchaseDto) }

    override fun validate(id: String): Single<Void> =
        purchaseApi.validate(id = id)
}
