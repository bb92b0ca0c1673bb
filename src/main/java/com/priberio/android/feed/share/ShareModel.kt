/*
 * Immutable parcelable description of one share target: its icon and label resources, share kind,
 * optional target package, text, link and movie id.
 */
package com.priberio.android.feed.share

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareModel(
    val packageName: String? = null,
    @DrawableRes val resId: Int,
    @StringRes val nameId: Int,
    val shareType: String,
    val shareText: String? = null,
    val shareLink: String? = null,
    val movieId: String? = null
) : Parcelable
