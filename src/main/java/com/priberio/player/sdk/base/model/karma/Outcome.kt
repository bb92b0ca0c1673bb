/*
 * Serializable model that links a list of selections to a required next chapter id.
 */
package com.priberio.player.sdk.base.model.karma

import kotlinx.serialization.Serializable

@Serializable
data class Outcome(
        val selections: List<Selection>,
        val nextChapterId: String
)
