/*
 * Holds a user's account and social data and is parcelable through Parcelize for passing in
 * Android Bundles and Intents. It is a plain class with no equals override, so == compares
 * references, and strongEquals supplies the field-by-field comparison.
 */
package com.priberio.authorization.core.model

import android.os.Parcelable

import com.priberio.authorization.core.network.FollowStatusEnum

import kotlinx.parcelize.Parcelize

@Parcelize
class Profile(
    var id: String,
    var username: String,
    var fullName: String,
    val email: String?,
    val avatarUrl: String?,
    val bannerUrl: String? = "",
    val bio: String? = "",
    val website: String? = "",
    val creationDate: String?,
    val lastUpdate: String?,
    val isMarkedDeleted: Boolean = false,
    val isEnabled: Boolean = true,
    val role: String?,
    val isLocked: Boolean = false,
    val countFollows: Int = 0,
    val countFollowers: Int = 0,
    val blockStatus: Int = NOT_BLOCKED_STATUS,
    val followStatus: FollowStatusEnum = FollowStatusEnum.UNKNOWN,
    val isVerified: Boolean = false
) : Parcelable {

  /**
   * Leaves out bannerUrl, bio, website, blockStatus and isVerified, so two profiles that differ
   * only in those fields count as equal.
   */
  fun strongEquals(other: Any?): Boolean {
    if (this === other) return true
    // A null or differently typed argument returns false here, so the cast below cannot fail.
    if (javaClass != other?.javaClass) return false

    other as Profile

    if (id != other.id) return false
    if (username != other.username) return false
    if (fullName != other.fullName) return false
    if (email != other.email) return false
    if (avatarUrl != other.avatarUrl) return false
    if (creationDate != other.creationDate) return false
    if (lastUpdate != other.lastUpdate) return false
    if (isMarkedDeleted != other.isMarkedDeleted) return false
    if (isEnabled != other.isEnabled) return false
    if (role != other.role) return false
    if (isLocked != other.isLocked) return false
    if (countFollows != other.countFollows) return false
    if (countFollowers != other.countFollowers) return false
    if (followStatus != other.followStatus) return false

    return true
  }

  companion object {
    /**
     * These are the values used for blockStatus, and NOT_BLOCKED_STATUS is its default.
     */
    const val NOT_BLOCKED_STATUS = 0
    const val BLOCKED_STATUS = 1
    /**
     * Passes ten empty strings positionally, filling id through lastUpdate, and gives role an
     * empty string; every other field keeps its default, for example isEnabled true and
     * followStatus UNKNOWN.
     */
    fun empty() = Profile("","","","","","","","","","", role = "")
  }
}
