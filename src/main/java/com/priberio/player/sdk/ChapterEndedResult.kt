package com.priberio.player.sdk

import com.priberio.player.sdk.base.logic.GameLogicState

/**
 * The last chapter ended with nothing left to answer: the game is over.
 */
internal class ChapterEndedResult(state: GameLogicState) : GameLogicStateHolder(state)
