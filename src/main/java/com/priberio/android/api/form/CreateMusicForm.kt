/*
 * Carries the data for creating a music entry as a Gson body; each field defaults to an empty
 * string or zero.
 */
package com.priberio.android.api.form

import com.google.gson.annotations.SerializedName

@Suppress("unused")
class CreateMusicForm {
    @SerializedName("duration")
    var duration: Int = 0

    /**
     * Sent under the JSON key name, not id.
     */
    @SerializedName("name")
    var id: String = ""

    @SerializedName("cover")
    var cover: String = ""

    @SerializedName("url")
    var url: String = ""

    @SerializedName("authorName")
    var authorName: String = ""

    @SerializedName("keywords")
    var keywords: String = ""
}
