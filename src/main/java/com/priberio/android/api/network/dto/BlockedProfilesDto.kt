/*
 * Wraps one page of blocked profiles with its paging info, parsed by Gson.
 */
package com.priberio.android.api.network.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.priberio.core.paging.PagingDto

class BlockedProfilesDto {

    @Expose
    @SerializedName("paging")
    var paging: PagingDto? = null
        private set

    @Expose
    @SerializedName("data")
    val data: List<BlockedProfileDto> = emptyList()

    companion object {

        // Gives null paging and an empty data list.
        fun empty(): BlockedProfilesDto = BlockedProfilesDto()
    }
}
