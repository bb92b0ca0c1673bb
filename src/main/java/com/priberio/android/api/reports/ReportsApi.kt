/*
 * Declares the Retrofit endpoints for reports: posting a report body and fetching report types,
 * each returned as a single-value RxJava stream of network DTOs.
 */
package com.priberio.android.api.reports

import com.priberio.android.api.network.body.ReportBody
import com.priberio.android.api.network.dto.ReportDto
import com.priberio.android.api.network.dto.ReportTypeDto
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ReportsApi {

    @POST("/reports/")
    fun postReport(@Body report: ReportBody): Single<ReportDto>

    @GET("/reports/types")
    fun getReportTypes(@Query("type") type: String): Single<List<ReportTypeDto>>

}
