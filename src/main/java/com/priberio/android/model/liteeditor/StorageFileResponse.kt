/*
 * Gson-mapped storage file descriptor; every field carries @Expose, so Gson still reads and writes
 * it when it excludes fields that lack that annotation.
 */
package com.priberio.android.model.liteeditor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StorageFileResponse {
    @SerializedName(value = "id")
    @Expose
    var id: String = ""

    @SerializedName(value = "fileName")
    @Expose
    var fileName: String = ""

    @SerializedName(value = "relativePath")
    @Expose
    var relativePath: String = ""

    @SerializedName(value = "shortLink")
    @Expose
    var shortLink: String = ""

    @SerializedName(value = "absolutePath")
    @Expose
    var absolutePath: String = ""
}
