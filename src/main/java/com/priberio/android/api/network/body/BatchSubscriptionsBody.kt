/*
 * Gson request body wrapping many follow-status entries; defaults to empty.
 */
package com.priberio.android.api.network.body

import com.google.gson.annotations.SerializedName

class BatchSubscriptionsBody {
    @SerializedName("statuses")
    var statuses = emptyList<AddOrRemoveSubBody>()
}
