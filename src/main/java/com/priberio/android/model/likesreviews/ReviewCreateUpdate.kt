package com.priberio.android.model.likesreviews

import com.google.gson.annotations.SerializedName

/**
 * Body of a review post or edit: the review's text.
 */
data class ReviewCreateUpdate(
    @SerializedName("text")
    val text: String
)
