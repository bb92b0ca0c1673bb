package com.priberio.player.sdk

import com.priberio.player.sdk.base.logic.GameLogicState

/**
 * The player jumped to chapterId.
 */
internal class ChapterChangedResult(state: GameLogicState, val chapterId: String) : GameLogicStateHolder(state)
