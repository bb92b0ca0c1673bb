/*
 * Adds the previous chapter id to a GameLogicStateHolder state.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.logic.GameLogicState

internal class PreviousChapterAction(val previousChapterId: String, state: GameLogicState) :
    GameLogicStateHolder(state)
