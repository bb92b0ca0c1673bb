/*
 * Maps a subject type code, sent as a string, to Report.SubjectType.
 */
package com.priberio.android.api.network.mapper

import com.priberio.android.model.report.Report
import com.priberio.core.mappers.DtoMapper

class SubjectTypeMapper : DtoMapper<String, Report.SubjectType> {
    override fun map(t: String): Report.SubjectType {
        // Only the exact strings "0" through "4" match, so padded or unknown codes such as "5"
        // fall to UNKNOWN, the same result as "0".
        return when (t) {
            "0" -> Report.SubjectType.UNKNOWN
            "1" -> Report.SubjectType.MOVIE
            "2" -> Report.SubjectType.REVIEW
            "3" -> Report.SubjectType.USER
            "4" -> Report.SubjectType.PLAYER
            else -> Report.SubjectType.UNKNOWN
        }
    }
}
