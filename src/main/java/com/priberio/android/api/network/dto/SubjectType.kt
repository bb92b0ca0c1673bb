/*
 * Source-retained annotation that groups the report subject codes as String constants and leaves
 * no trace in compiled classes.
 */
package com.priberio.android.api.network.dto

import kotlin.annotation.AnnotationRetention

/**
 * Report subject types:
 * 0 - Unknown
 * 1 - Movie
 * 2 — Review
 * 3 — User
 * 4 — Player
 */
@Retention(AnnotationRetention.SOURCE)
annotation class SubjectType {
    /**
     * The codes are Strings rather than ints, so they go wherever a String value is expected.
     */
    companion object {
        const val REPORT_SUBJECT_TYPE_UNKNOWN = "0"
        const val REPORT_SUBJECT_TYPE_MOVIE = "1"
        const val REPORT_SUBJECT_TYPE_REVIEW = "2"
        const val REPORT_SUBJECT_TYPE_USER = "3"
        const val REPORT_SUBJECT_TYPE_PLAYER = "4"
    }
}
