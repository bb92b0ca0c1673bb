/*
 * Maps each ReportType to the numeric string code used for it and back, and builds the lists of
 * choices shown for reporting a publication or a user. The two conversion functions use the same
 * code table, so any type converted to a string and back returns the same type. Each list pairs a
 * type with a label read from string resources. ReportCopyrightsViolation appears in both lists
 * with the same shared label, and ReportTypeUnknown appears in neither.
 */
package com.priberio.android.reports

import android.content.Context
import com.priberio.android.R
import com.priberio.android.model.report.ReportTypeModel
import com.priberio.android.reports.ReportType.*

fun convertReportTypeToString(type: ReportType): String {
    // The when has no else branch, so it must cover every ReportType case, and a new case will not
    // compile until it gets a code here. The codes are not consecutive: for example,
    // ContentReportSpamAndFakes is "6", and "4", "5" and "7" to "11" are not used.
    return when (type) {
        ReportTypeUnknown -> "0"
        ContentReportSexualContext -> "1"
        ContentReportViolentOrDisturbingActions -> "2"
        ContentReportHarmfulOrDangerousActions -> "3"
        ContentReportSpamAndFakes -> "6"
        ContentReportInsultsAndThreats -> "12"
        ContentReportCallToViolence -> "13"
        ContentReportPersonalInfoDisclosure -> "14"
        ReportCopyrightsViolation -> "15"
        ContentReportDisturbingForKids -> "16"
        UserReportDisturbingContent -> "17"
        UserReportUseOtherPersonsName -> "18"
        UserReportDisturbingProfileInfo -> "19"
        UserReportUnderAge -> "20"
    }
}

fun convertToReportType(type: String): ReportType {
    // Any string outside the table, such as "7" or "abc", falls to else and becomes
    // ReportTypeUnknown, the same result as "0". Callers therefore cannot tell an unmapped code
    // from an explicit unknown.
    return when (type) {
        "0" -> ReportTypeUnknown
        "1" -> ContentReportSexualContext
        "2" -> ContentReportViolentOrDisturbingActions
        "3" -> ContentReportHarmfulOrDangerousActions
        "6" -> ContentReportSpamAndFakes
        "12" -> ContentReportInsultsAndThreats
        "13" -> ContentReportCallToViolence
        "14" -> ContentReportPersonalInfoDisclosure
        "15" -> ReportCopyrightsViolation
        "16" -> ContentReportDisturbingForKids
        "17" -> UserReportDisturbingContent
        "18" -> UserReportUseOtherPersonsName
        "19" -> UserReportDisturbingProfileInfo
        "20" -> UserReportUnderAge
        else -> ReportTypeUnknown
    }
}

/**
 * Labels are read through the given context on every call, so each call builds a new list in the
 * current resource locale. The list order is the order in which the entries are written.
 */
fun populateReportTypesForContent(context: Context) = listOf(
    ReportTypeModel(ContentReportHarmfulOrDangerousActions,
        context.getString(R.string.publication_harmful_or_dangerous_actions_button)),
    ReportTypeModel(ContentReportInsultsAndThreats,
        context.getString(R.string.publication_insults_or_threats_button)),
    ReportTypeModel(ContentReportCallToViolence,
        context.getString(R.string.publication_call_for_violence_button)),
    ReportTypeModel(ContentReportSexualContext,
        context.getString(R.string.publication_sexual_content_button)),
    ReportTypeModel(ContentReportPersonalInfoDisclosure,
        context.getString(R.string.publication_disclosure_of_personal_information_button)),
    ReportTypeModel(ContentReportSpamAndFakes,
        context.getString(R.string.publication_spam_or_false_information_button)),
    ReportTypeModel(ReportCopyrightsViolation,
        context.getString(R.string.common_copyright_infringement_button)),
    ReportTypeModel(ContentReportDisturbingForKids,
        context.getString(R.string.publication_offensive_content_for_children_button)))

fun populateReportTypesForUser(context: Context) = listOf(
    ReportTypeModel(UserReportDisturbingContent,
        context.getString(R.string.profile_inappropriate_content_button)),
    ReportTypeModel(UserReportUseOtherPersonsName,
        context.getString(R.string.profile_uses_someone_else_name_button)),
    ReportTypeModel(UserReportDisturbingProfileInfo,
        context.getString(R.string.profile_inappropriate_information_in_profile_button)),
    ReportTypeModel(UserReportUnderAge,
        context.getString(R.string.profile_user_is_under_13_years_old_button)),
    ReportTypeModel(ReportCopyrightsViolation,
        context.getString(R.string.common_copyright_infringement_button)))
