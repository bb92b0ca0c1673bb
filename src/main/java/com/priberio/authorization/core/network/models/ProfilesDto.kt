/*
 * One page of profiles: data holds the profile list and paging the page information, both null
 * until deserialized.
 */
package com.priberio.authorization.core.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.priberio.core.paging.PagingDto

class ProfilesDto {
    @SerializedName("data")
    @Expose
    var data: List<ProfileDto>? = null

    @SerializedName("paging")
    @Expose
    var paging: PagingDto? = null
}
