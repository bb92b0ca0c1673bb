/*
 * Closed set of report reasons as singleton objects: reasons for content, reasons for users, and
 * an unknown fallback. The selection screen converts the chosen reason to a string for its report
 * result.
 */
package com.priberio.android.reports

sealed class ReportType {
    object ContentReportViolentOrDisturbingActions: ReportType()
    object ContentReportHarmfulOrDangerousActions: ReportType()
    object ContentReportInsultsAndThreats: ReportType()
    object ContentReportCallToViolence: ReportType()
    object ContentReportSexualContext: ReportType()
    object ContentReportPersonalInfoDisclosure: ReportType()
    object ContentReportSpamAndFakes: ReportType()
    object ReportCopyrightsViolation: ReportType()
    object ContentReportDisturbingForKids: ReportType()

    object UserReportUseOtherPersonsName: ReportType()
    object UserReportDisturbingContent: ReportType()
    object UserReportDisturbingProfileInfo: ReportType()
    object UserReportUnderAge: ReportType()

    /**
     * The selection screen uses this when a chosen row carries no type, so a result is still
     * produced.
     */
    object ReportTypeUnknown: ReportType()
}
