/*
 * Converts a report type DTO into ReportTypeModel, with convertToReportType resolving the type
 * string; a missing type is passed as "0" and info is copied unchanged.
 */
package com.priberio.android.api.network.mapper

import com.priberio.android.api.network.dto.ReportTypeDto
import com.priberio.android.model.report.ReportTypeModel
import com.priberio.android.reports.convertToReportType
import com.priberio.core.mappers.DtoMapper

class ReportTypeMapper : DtoMapper<ReportTypeDto, ReportTypeModel> {
    override fun map(t: ReportTypeDto): ReportTypeModel {
        return ReportTypeModel(
            convertToReportType(t.type ?: "0"),
            t.info
        )
    }
}
