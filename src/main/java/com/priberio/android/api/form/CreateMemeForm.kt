/*
 * Holds the fields for creating a meme, which Gson serializes under each annotation's key.
 */
package com.priberio.android.api.form

import com.google.gson.annotations.SerializedName

@Suppress("unused")
class CreateMemeForm {
    /**
     * Sent under the JSON key name, not id.
     */
    @SerializedName("name")
    var id: String = ""

    @SerializedName("chapter")
    var chapter: String = ""

    @SerializedName("url")
    var url: String = ""

    @SerializedName("keywords")
    var keywords: String = ""
}
