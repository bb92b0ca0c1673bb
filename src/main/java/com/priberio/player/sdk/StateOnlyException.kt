/*
 * Holds only a game logic state, adding nothing to GameLogicStateHolder.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.logic.GameLogicState

class StateOnlyException(
	state: GameLogicState
) : GameLogicStateHolder(state) {
}
