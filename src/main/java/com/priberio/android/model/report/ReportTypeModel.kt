/*
 * Mutable pairing of an optional ReportType with optional info text, both null by default.
 */
package com.priberio.android.model.report

import com.priberio.android.reports.ReportType

data class ReportTypeModel (
    var type: ReportType? = null,
    var info: String? = null
)
