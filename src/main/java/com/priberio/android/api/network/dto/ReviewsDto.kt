/*
 * Wraps one page of reviews with its PagingDto, read from JSON by Gson.
 */
package com.priberio.android.api.network.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.priberio.core.paging.PagingDto

class ReviewsDto {
    @Expose
    @SerializedName("paging")
    var paging: PagingDto? = null

    @Expose
    @SerializedName("data")
    var data: List<ReviewDto>? = emptyList()

    companion object {
        // Returns a new instance on each call, with null paging and an empty data list.
        fun empty(): ReviewsDto {
            return ReviewsDto()
        }
    }
}
