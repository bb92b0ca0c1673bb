/*
 * Groups follow-state integer constants under a marker annotation that SOURCE retention drops
 * after compilation.
 */
package com.priberio.authorization.core.network.models

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class FollowStatus {
    companion object {
        const val UNKNOWN = 0
        const val NOT_FOLLOWED = 1
        const val FOLLOWED = 2
    }
}
