/*
 * Holds one page of reviews with optional paging data; empty() has no paging and no reviews.
 */
package com.priberio.android.model.likesreviews

import com.priberio.core.paging.Paging

data class Reviews(val paging: Paging? = null, val data: List<Review> = emptyList()) {
    companion object {
        fun empty() = Reviews()
    }
}
