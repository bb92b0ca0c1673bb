/*
 * Serializable pair of chapter ids, one for the event chapter and one for the caused chapter.
 */
package com.priberio.player.sdk.base.model.karma

import kotlinx.serialization.Serializable

@Serializable
data class Selection(
        val eventChapterId: String,
        val causedChapterId: String
)
