/*
 * Pairs a hashtag's text range and text with its chip image.
 */
package com.priberio.android.ui.custom

import android.text.style.ImageSpan

data class HashtagSpan(
    val startIndex: Int,
    val endIndex: Int,
    val text: String,
    val span: ImageSpan
)
