/*
 * Wraps one page: movies under "data" and paging details under "paging"; empty() yields an empty
 * list with null paging.
 */
package com.priberio.android.api.network.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.priberio.core.paging.PagingDto

class MoviesDto {

    @Expose
    @SerializedName("data")
    var data: List<MovieDto>? = emptyList()

    @Expose
    @SerializedName("paging")
    var paging: PagingDto? = null

    companion object {
        fun empty(): MoviesDto {
            return MoviesDto()
        }
    }
}
