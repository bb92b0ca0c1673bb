/*
 * Parcelable pair of a movie id and an optional boundPageKey, so it can travel through Android
 * bundles.
 */
package com.priberio.android.model.film

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class FeedPosition(val movieId: String, val boundPageKey: String?): Parcelable
