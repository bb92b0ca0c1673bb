/*
 * Builds a profile-change form from the model, copying email, username, full name and bio
 * unchanged and normalising the website through transformUrl. Avatar and banner URLs pass through
 * transformImageUrl, which returns them unchanged.
 */
package com.priberio.authorization.core.network.mappers

import com.priberio.authorization.core.model.ProfileChangeModel
import com.priberio.authorization.core.network.models.ProfileChangeForm
import com.priberio.core.mappers.DtoMapper

internal class ProfileChangeModelMapper : DtoMapper<ProfileChangeModel, ProfileChangeForm> {

    // Trims the address and prepends "https://" when it does not start with "http".
    private fun transformUrl(website: String?): String? {
        // Null stays null, so a missing website remains different from the empty string returned
        // for a blank one.
        if (website == null) {
            return null
        }
        if (website.isBlank()) {
            return ""
        }
        val trimmed = website.trim()
        val weburl = StringBuilder(trimmed)
        if (!trimmed.startsWith("http", ignoreCase = true)) {
            weburl.insert(0, "https://")
        }
        return weburl.toString()
    }

    override fun map(t: ProfileChangeModel): ProfileChangeForm {
        return ProfileChangeForm(
            email = t.email,
            avatarUrl = transformImageUrl(t.avatarUrl),
            bannerUrl = transformImageUrl(t.bannerUrl),
            username = t.username,
            fullName = t.fullName,
            bio = t.bio,
            website = transformUrl(t.website),
        )
    }

    private fun transformImageUrl(url: String?): String? {
        return url
    }
}
