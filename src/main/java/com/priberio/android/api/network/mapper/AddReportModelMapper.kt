/*
 * Turns a report the user submits into its request body, copying subject id, type and text
 * unchanged.
 */
package com.priberio.android.api.network.mapper

import com.priberio.android.api.network.body.ReportBody
import com.priberio.android.model.report.AddReportModel
import com.priberio.android.model.report.Report
import com.priberio.core.mappers.DtoMapper

class AddReportModelMapper(
    private val subjectTypeMapper : DtoMapper<Report.SubjectType, String> = ReportSubjectTypeMapper()
): DtoMapper<AddReportModel, ReportBody> {
    override fun map(t: AddReportModel): ReportBody = ReportBody().apply {
        subjectId = t.subjectId
        type = t.type
        text = t.text
        subjectType = subjectTypeMapper.map(t.subjectType)
    }
}
