/*
 * Gson-mapped description of one stored file: id, name, two paths and a short link, all defaulting
 * to empty strings.
 */
package com.priberio.mobileeditor.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Deprecated("Use filter from model")
class StorageFileResponse {
    @Expose
    @SerializedName("id")
    var id = ""

    @Expose
    @SerializedName("fileName")
    var fileName = ""

    @Expose
    @SerializedName("relativePath")
    var relativePath = ""

    @Expose
    @SerializedName("shortLink")
    var shortLink = ""

    @Expose
    @SerializedName("absolutePath")
    var absolutePath = ""
}
