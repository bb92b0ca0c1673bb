/*
 * Pairs a page of StoriesDto entries with its PagingDto; when a key is absent from the JSON, data
 * stays an empty list and paging null.
 */
package com.priberio.android.api.network.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.priberio.core.paging.PagingDto

data class StoriesDataDto(
    @Expose
    @SerializedName("data") var data: List<StoriesDto>? = emptyList(),
    @Expose
    @SerializedName("paging") val paging: PagingDto? = null,
)
