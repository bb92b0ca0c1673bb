/*
 * Gson request body with a text manifest, project id and cover video id, all three required and
 * non-null.
 */
package com.priberio.android.api.network.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BuildProjectBody(
    @Expose @SerializedName("textManifest") val textManifest: String,
    @Expose @SerializedName("projectId") val projectId: String,
    @Expose @SerializedName("coverVideoId") val coverVideoId: String,
)
