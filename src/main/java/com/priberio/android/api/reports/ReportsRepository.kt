/*
 * Report operations expressed in app models instead of network DTOs, each returning a Single that
 * emits one result or an error.
 */
package com.priberio.android.api.reports

import com.priberio.android.model.report.AddReportModel
import com.priberio.android.model.report.Report
import com.priberio.android.model.report.ReportTypeModel
import io.reactivex.Single

interface ReportsRepository {

    fun postReport(report: AddReportModel): Single<Report>

    fun getReportTypes(type: String): Single<List<ReportTypeModel>>
}
