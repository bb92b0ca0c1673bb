/*
 * Immutable, parcelable report record; every field defaults to null except type and subjectType,
 * which default to unknown values.
 */
package com.priberio.android.model.report

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Report (
    val id : String? = null,
    val userId:  String? = null,
    val type: String = REPORT_TYPE_UNKNOWN,
    val text: String? = null,
    val creationTime: String? = null,
    val subjectId:  String? = null,
    val subjectType: SubjectType = SubjectType.UNKNOWN,
    val status :  String? = null
) : Parcelable {
    enum class SubjectType {UNKNOWN, MOVIE, REVIEW, USER, PLAYER}
    companion object {
        /**
         * Type codes are strings, so the unknown type is the text "0".
         */
        const val REPORT_TYPE_UNKNOWN = "0"
    }
}
