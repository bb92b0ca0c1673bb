/*
 * Gson-mapped meme record whose fields are all strings that start empty, so a JSON key that is
 * absent leaves a blank value.
 */
package com.priberio.android.model.studio

import com.google.gson.annotations.SerializedName

class Meme {
    /**
     * The JSON key "name" fills id.
     */
    @SerializedName("name")
    var id: String = ""
    @SerializedName("chapter")
    var chapter: String = ""
    @SerializedName("url")
    var url: String = ""
    @SerializedName("keywords")
    var keywords: String = ""
    @SerializedName("createTime")
    var createTime: String = ""
    @SerializedName("updateTime")
    var updateTime: String = ""
}
