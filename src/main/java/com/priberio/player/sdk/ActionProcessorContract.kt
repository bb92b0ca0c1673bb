/*
 * One step of the game logic: a state, an action and the manifest go in, and the resulting state
 * holder comes out.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.logic.GameLogicState
import com.priberio.player.sdk.base.model.Manifest

/**
 * Applies one logic action to the logic state of a manifest.
 */
interface ActionProcessorContract {
    fun process(state: GameLogicState, action: SdkEventListener, manifest: Manifest): GameLogicStateHolder
}
