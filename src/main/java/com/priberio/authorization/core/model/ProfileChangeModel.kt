/*
 * Carries optional profile fields for a change request; hasNoChanges returns true only when every
 * one of the seven fields is null.
 */
package com.priberio.authorization.core.model

data class ProfileChangeModel(
    val email: String? = null,
    val avatarUrl: String? = null,
    val bannerUrl: String? = null,
    val username: String? = null,
    val fullName: String? = null,
    val bio: String? = null,
    val website: String? = null
) {
    fun hasNoChanges(): Boolean = listOf(
        email, avatarUrl, bannerUrl, username, fullName, bio, website
    ).all { it == null }
}
