/*
 * Defines the three allowed integer search modes, checked through IntDef at build time and not
 * kept afterwards.
 */
package com.priberio.android.search

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
@IntDef(SearchState.VIDEOS, SearchState.USERS, SearchState.HASHTAGS)
annotation class SearchState {
    companion object {
        const val VIDEOS = 1
        const val USERS = 2
        const val HASHTAGS = 4
    }
}
