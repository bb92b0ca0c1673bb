/*
 * An SdkEventListener subtype holding an optional state, history and session id, each null by
 * default.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.logic.GameLogicState
import com.priberio.player.sdk.base.model.History

class StateSnapshot(
	val state: GameLogicState? = null,
	val history: History? = null,
	val sessionId: String? = null,
) : SdkEventListener
