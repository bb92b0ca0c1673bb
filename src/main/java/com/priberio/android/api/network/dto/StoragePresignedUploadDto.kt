/*
 * Holds the answer to a presigned upload request: object id, target uri, presigned uri and cover
 * uri, each starting as an empty string.
 */
package com.priberio.android.api.network.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StoragePresignedUploadDto {
    @Expose
    @SerializedName("objectId")
    var objectId: String = ""

    @Expose
    @SerializedName("uri")
    var uri : String = ""

    @Expose
    @SerializedName("preSignedUri")
    var presignedUri : String = ""

    @Expose
    @SerializedName("coverUri")
    var coverUri : String = ""
}
