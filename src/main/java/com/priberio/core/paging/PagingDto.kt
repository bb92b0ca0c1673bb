/*
 * Carries the raw after and before cursor strings that Gson reads by name. Both default to null,
 * and empty() returns an instance where both are null.
 */
package com.priberio.core.paging

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PagingDto(
    @SerializedName("after")
    @Expose
    val after: String? = null,

    @SerializedName("before")
    @Expose
    val before: String? = null,
) {
    companion object {
        fun empty(): PagingDto = PagingDto()
    }
}
