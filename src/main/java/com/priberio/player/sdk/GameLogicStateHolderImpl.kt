/*
 * Concrete internal subclass that adds nothing to the base holder's state-based equality.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.logic.GameLogicState

internal class GameLogicStateHolderImpl(state: GameLogicState) :
    GameLogicStateHolder(state)
