package com.priberio.player.sdk.base.model.history

import kotlinx.serialization.Serializable

/**
 * A chosen branch; byServer is true when it was picked automatically, not by the viewer.
 */
@Serializable
data class HistoryBranch(val id: String, val byServer: Boolean)
