/*
 * One page of sub-profiles: a nullable list of SubProfileDto entries plus nullable paging data.
 */
package com.priberio.android.api.network.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.priberio.core.paging.PagingDto

class SubProfilesDto {
    /**
     * Stays null when the response omits the list.
     */
    @Expose
    @SerializedName("data")
    var data: List<SubProfileDto>? = null

    @Expose
    @SerializedName("paging")
    var paging: PagingDto? = null
}
