/*
 * Adds no members to a GameLogicStateHolder built from the given state.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.logic.GameLogicState

internal class GameLogicStateCommand(state: GameLogicState) : GameLogicStateHolder(state)
