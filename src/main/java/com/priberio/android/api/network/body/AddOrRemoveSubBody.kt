/*
 * Gson request body that pairs a user id with an integer follow status.
 */
package com.priberio.android.api.network.body

import com.google.gson.annotations.SerializedName

class AddOrRemoveSubBody {
    @SerializedName("followStatus")
    var followStatus: Int = 0

    @SerializedName("userId")
    var userId: String = ""
}
