/*
 * Gson-mapped music track record whose fields start at empty strings or zero, and those values
 * stay when a JSON key is absent.
 */
package com.priberio.android.model.studio

import com.google.gson.annotations.SerializedName

class Music {
    @SerializedName("duration")
    var duration: Int = 0
    /**
     * The JSON key "name" fills id; there is no separate "id" key.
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
    @SerializedName("createTime")
    var createTime: String = ""
    @SerializedName("updateTime")
    var updateTime: String = ""
}
