/*
 * Gson request body for a counter increment; the incrementType property is serialized under the
 * JSON key action.
 */
package com.priberio.android.api.network.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CounterIncrementBody(
    @Expose @SerializedName("movieId") val movieId: String? = null,
    @Expose @SerializedName("action") val incrementType: Int
)
