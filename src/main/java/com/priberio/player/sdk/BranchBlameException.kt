/*
 * Carries a game logic state together with a container and a branch that may be null.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.logic.GameLogicState
import com.priberio.player.sdk.base.model.Branch
import com.priberio.player.sdk.base.model.Container

class BranchBlameException(
	state: GameLogicState,
	val container: Container,
	val branch: Branch?
) : GameLogicStateHolder(state) {
}
