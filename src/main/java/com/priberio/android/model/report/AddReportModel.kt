/*
 * Mutable, parcelable draft of a report on one subject; type and subjectType start at Report's
 * unknown values.
 */
package com.priberio.android.model.report

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddReportModel (
    var subjectId: String,
    var type:String = Report.REPORT_TYPE_UNKNOWN,
    var text: String? = null,
    var subjectType: Report.SubjectType = Report.SubjectType.UNKNOWN
) : Parcelable
