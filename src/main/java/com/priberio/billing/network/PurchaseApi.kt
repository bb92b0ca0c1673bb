/*
 * Declares the purchase service endpoints for Retrofit to implement. Each call returns an RxJava
 * Single or Observable, its path is relative to the Retrofit base URL, and request bodies are
 * serialized from PurchaseBody.
 */
package com.priberio.billing.network

import com.priberio.billing.network.body.PurchaseBody
import com.priberio.billing.network.dto.PurchaseDto
import com.priberio.billing.network.dto.PurchaseStatusDto
import com.priberio.billing.network.dto.PurchaseTokenDto
import com.priberio.billing.network.dto.PurchasesDto
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PurchaseApi {
    /**
     * Wrapping the result in Response delivers non-2xx replies as values carrying status and
     * headers instead of as stream errors.
     */
    @GET("purchases/")
    fun getAllPurchases(): Observable<Response<PurchasesDto>>

    @GET("purchases/status/movie/{movieId}")
    fun getPurchasesStatus(@Path("movieId") movieId: String): Single<List<PurchaseStatusDto>>

    @GET("purchases/validate")
    fun validate(@Query("transactionId") id: String): Single<Void>

    @POST("purchases/")
    fun buy(@Body purchaseBody: PurchaseBody): Single<PurchaseDto>

    @PUT("purchases/token")
    fun getPurchaseToken(@Body purchaseBody: PurchaseBody): Single<PurchaseTokenDto>
}
