/*
 * Holds one email address, read from or written to the JSON key email.
 */
package com.priberio.authorization.core.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EmailDto {

    @SerializedName("email")
    @Expose
    var email: String? = null

}
