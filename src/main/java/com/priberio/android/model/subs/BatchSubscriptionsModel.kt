/*
 * Gson wrapper that reads the "statuses" array into AddOrRemoveSubModel items, and stays an empty
 * list when the key is absent.
 */
package com.priberio.android.model.subs

import com.google.gson.annotations.SerializedName

class BatchSubscriptionsModel {
    @SerializedName("statuses")
    var statuses: List<AddOrRemoveSubModel> = emptyList()
}
