/*
 * Turns each report subject type into its numeric string code, as AddReportModelMapper needs for
 * request bodies.
 */
package com.priberio.android.api.network.mapper

import com.priberio.android.model.report.Report
import com.priberio.core.mappers.DtoMapper

class ReportSubjectTypeMapper : DtoMapper<Report.SubjectType, String> {
    /**
     * The when has no else branch, so a new enum value stops compilation until it gets a code
     * here.
     */
    override fun map(t: Report.SubjectType): String = when (t) {
        Report.SubjectType.UNKNOWN -> "0"
        Report.SubjectType.MOVIE -> "1"
        Report.SubjectType.REVIEW -> "2"
        Report.SubjectType.USER -> "3"
        Report.SubjectType.PLAYER -> "4"
    }
}
