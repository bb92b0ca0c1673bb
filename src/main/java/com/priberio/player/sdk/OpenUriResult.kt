/*
 * A result asking the caller to open uri; ActionProcessor passes the state unchanged.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.logic.GameLogicState

class OpenUriResult(state: GameLogicState, val uri: String) : GameLogicStateHolder(state)
