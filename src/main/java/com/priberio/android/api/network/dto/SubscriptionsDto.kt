/*
 * One page of subscriptions: a nullable list of SubscriptionDto entries plus nullable paging data.
 */
package com.priberio.android.api.network.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.priberio.core.paging.PagingDto

class SubscriptionsDto {
    @Expose
    @SerializedName("data")
    var data: List<SubscriptionDto>? = null

    /**
     * Stays null when the response has no paging block.
     */
    @Expose
    @SerializedName("paging")
    var paging: PagingDto? = null
}
