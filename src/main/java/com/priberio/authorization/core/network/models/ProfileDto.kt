/*
 * Profile read from JSON, with each property filled by its SerializedName key. The class has a
 * no-argument constructor, so when a key is absent Gson keeps the initializer value, such as an
 * empty username or enabled set to true. An explicit JSON null still overwrites the nullable
 * properties.
 */
package com.priberio.authorization.core.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProfileDto {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("creationDate")
    @Expose
    var creationDate: String? = null

    @SerializedName("lastUpdate")
    @Expose
    var lastUpdate: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("avatarUrl")
    @Expose
    var avatarUrl: String? = null

    @SerializedName("bannerUrl")
    @Expose
    var bannerUrl: String? = null

    /**
     * Typed non-null, but Gson sets fields by reflection, so a JSON null here bypasses that check.
     */
    @SerializedName("username")
    @Expose
    var username = ""

    @SerializedName("fullName")
    @Expose
    var fullName: String? = ""

    @SerializedName("biography")
    @Expose
    var bio: String? = null

    @SerializedName("siteUrl")
    @Expose
    var website: String? = null
    /**
     * The JSON key is markDelete, without the trailing d.
     */
    @SerializedName("markDelete")
    @Expose
    var markDeleted: Boolean? = false

    @SerializedName("enabled")
    @Expose
    var enabled: Boolean? = true

    @SerializedName("role")
    @Expose
    var role: String? = ""

    @SerializedName("locked")
    @Expose
    var locked: Boolean? = false

    @SerializedName("countFollows")
    @Expose
    var countFollows: Int? = 0

    @SerializedName("countFollowers")
    @Expose
    var countFollowers: Int? = 0

    @SerializedName("isFollow")
    @Expose
    var isFollow: Int? = 0

    @SerializedName("blockStatus")
    @Expose
    var blockStatus: Int? = 0

    @SerializedName("isVerified")
    @Expose
    var isVerified: Boolean? = false
}
