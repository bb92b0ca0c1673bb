/*
 * Hands the state to GameLogicStateHolder and adds an enabled flag.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.logic.GameLogicState

internal class FlagStateAction(
    state: GameLogicState,
    val enabled: Boolean,
) : GameLogicStateHolder(state)
