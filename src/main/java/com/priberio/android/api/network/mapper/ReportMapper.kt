/*
 * Converts a report DTO into the Report model, turning the subject type through SubjectTypeMapper
 * and copying the other fields.
 */
package com.priberio.android.api.network.mapper

import com.priberio.android.api.network.dto.ReportDto
import com.priberio.android.model.report.Report
import com.priberio.core.mappers.DtoMapper

class ReportMapper(
    private val subjectTypeMapper: SubjectTypeMapper = SubjectTypeMapper()
) : DtoMapper<ReportDto, Report> {
    override fun map(t: ReportDto): Report {
        // A missing report type becomes "0"; fields other than subject type pass through
        // unchanged.
        return Report(
            t.id,
            t.userId,
            t.type ?: "0",
            t.text,
            t.creationTime,
            t.subjectId,
            subjectTypeMapper.map(t.subjectType),
            t.status
        )
    }
}
