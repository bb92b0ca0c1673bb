/*
 * Parcelable value with the content's position (x, y) and its width and height.
 */
package com.priberio.player.sdk.android.defaultplayer.videoplayer

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ContentDimens(
    val x: Float,
    val y: Float,
    val width: Int,
    val height: Int
) : Parcelable
