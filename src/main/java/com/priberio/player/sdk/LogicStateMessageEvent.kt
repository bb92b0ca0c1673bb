/*
 * Pairs a GameLogicState with an optional message string for the state holder.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.logic.GameLogicState

class LogicStateMessageEvent(state: GameLogicState, val message: String?) : GameLogicStateHolder(state)
