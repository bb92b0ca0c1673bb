/*
 * One credits section as Gson reads it: a section title and the list of names shown under it.
 */
package com.priberio.android.captions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Caption {
    @Expose
    @SerializedName("title")
    var title: String? = null
    @Expose
    @SerializedName("names")
    var names: List<String>? = null
}
