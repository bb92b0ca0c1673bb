/*
 * Serializable wrapper holding only a chapterId; History lists these in order.
 */
package com.priberio.player.sdk.base.model

import kotlinx.serialization.Serializable

@Serializable
data class ChapterPlaybackHistoryItem(val chapterId: String)
