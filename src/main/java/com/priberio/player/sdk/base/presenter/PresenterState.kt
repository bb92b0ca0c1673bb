/*
 * Serializable snapshot of a presenter: a pause flag plus an optional game logic state and
 * history.
 */
package com.priberio.player.sdk.base.presenter

import com.priberio.player.sdk.base.logic.GameLogicState
import com.priberio.player.sdk.base.model.History
import kotlinx.serialization.Serializable

/**
 * Defaults let input missing any field decode as unpaused with null state and history.
 */
@Serializable
public data class PresenterState(
    val isPause: Boolean = false,
    val initGameLogicState: GameLogicState? = null,
    val customHistory: History? = null
)
