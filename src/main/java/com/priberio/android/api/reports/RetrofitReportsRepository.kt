/*
 * Implements the report repository over Retrofit. App models are mapped to request bodies, sent
 * through ReportsApi, and the responses are mapped back to models. The mappers have defaults but
 * can be injected. Post failures are translated, while type lookups pass errors through unchanged.
 */
package com.priberio.android.api.reports

import com.priberio.android.api.network.body.ReportBody
import com.priberio.android.api.network.dto.ReportDto
import com.priberio.android.api.network.dto.ReportTypeDto
import com.priberio.android.api.network.mapper.AddReportModelMapper
import com.priberio.android.api.network.mapper.ReportMapper
import com.priberio.android.api.network.mapper.ReportTypeMapper
import com.priberio.android.model.report.AddReportModel
import com.priberio.android.model.report.Report
import com.priberio.android.model.report.ReportTypeModel
import com.priberio.core.mappers.DtoMapper
import io.reactivex.Single
import retrofit2.HttpException
import retrofit2.Retrofit

class RetrofitReportsRepository @JvmOverloads constructor(
    retrofit: Retrofit,
    private val reportsMapper: DtoMapper<ReportDto, Report> = ReportMapper(),
    private val reportTypesMapperModel: DtoMapper<ReportTypeDto, ReportTypeModel> =
        ReportTypeMapper(),
    private val reportModelMapper: DtoMapper<AddReportModel, ReportBody> = AddReportModelMapper()
) : ReportsRepository {

    /**
     * Built once per repository from the supplied Retrofit instance.
     */
    private val reportsApi: ReportsApi = retrofit.create(ReportsApi::class.java)

    /**
     * The request body is mapped as soon as postReport is called, so a failure in that mapper is
     * thrown directly; failures of the request or the response mapping reach onErrorResumeNext
     * instead.
     */
    override fun postReport(report: AddReportModel): Single<Report> =
        reportsApi.postReport(reportModelMapper.map(report)).map { reportsMapper.map(it) }
            .onErrorResumeNext { throwable ->
                Single.error(handlePostReportError(throwable))
            }

    /**
     * Each DTO is mapped one by one, so an empty response gives an empty list.
     */
    override fun getReportTypes(type: String): Single<List<ReportTypeModel>> =
        reportsApi.getReportTypes(type).map { list -> list.map { reportTypesMapperModel.map(it) } }

    /**
     * Maps HTTP 409 and 403 responses to [ReportingUnavailableException].
     */
    private fun handlePostReportError(throwable: Throwable): Throwable {
        if (throwable is HttpException) {
            return when (throwable.code()) {
                // A 403 or 409 is wrapped, keeping the HttpException as its cause; any other
                // status is returned unchanged.
                409, 403 -> {
                    ReportingUnavailableException(throwable)
                }
                else -> {
                    return throwable
                }
            }
        }
        // Failures that are not HTTP errors pass through untouched.
        return throwable
    }
}
