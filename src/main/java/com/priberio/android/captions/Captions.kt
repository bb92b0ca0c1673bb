/*
 * Root of the credits JSON as Gson reads it: a version number and the list of credit sections.
 */
package com.priberio.android.captions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Captions {
    @Expose
    @SerializedName("version")
    var version: Double? = null
    @Expose
    @SerializedName("credits")
    var credits: List<Caption>? = null

}
