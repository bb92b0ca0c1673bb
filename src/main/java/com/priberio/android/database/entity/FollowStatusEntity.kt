/*
 * Declares three integer follow-status codes, grouped under an annotation that is kept only in
 * source.
 */
package com.priberio.android.database.entity

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class FollowStatusEntity {
    companion object {
        const val UNKNOWN = 0
        const val NOT_FOLLOWED = 1
        const val FOLLOWED = 2
    }
}
