/*
 * Holds a GameLogicState, passed up to GameLogicStateHolder, together with the Container given as
 * blame.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.logic.GameLogicState
import com.priberio.player.sdk.base.model.Container

class ContainerBlameState(state: GameLogicState, val blame: Container) : GameLogicStateHolder(state)
