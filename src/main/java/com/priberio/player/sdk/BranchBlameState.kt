/*
 * Pairs a game logic state with a branch, its container and a flag recording whether that branch
 * is blamed.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.logic.GameLogicState
import com.priberio.player.sdk.base.model.Branch
import com.priberio.player.sdk.base.model.Container

class BranchBlameState(
	state: GameLogicState,
	val branch: Branch,
	val container: Container,
	val blamed: Boolean
) : GameLogicStateHolder(state) {
}
