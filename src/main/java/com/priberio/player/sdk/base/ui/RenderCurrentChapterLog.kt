/*
 * Lazy log message that formats the state's showingContainers each time it is invoked.
 */
package com.priberio.player.sdk.base.ui

import com.priberio.player.sdk.GameState

internal class RenderCurrentChapterLog(val state: GameState) : () -> String? {
    override operator fun invoke(): String? {
        return "render: isShowCurrentChapterEvent ${state.showingContainers}"
    }
}
