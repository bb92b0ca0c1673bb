/*
 * A seek result; containersChanged is true when the active containers were recomputed.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.logic.GameLogicState

class ContainersReplaced(state: GameLogicState, val containersChanged: Boolean) : GameLogicStateHolder(state)
