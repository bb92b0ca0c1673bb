/*
 * Serializable model that pairs a list of outcomes with a nullable default chapter id.
 */
package com.priberio.player.sdk.base.model.karma

import kotlinx.serialization.Serializable

@Serializable
data class KarmaData(
        val outcomes: List<Outcome>,
        val defaultChapterId: String?
)
