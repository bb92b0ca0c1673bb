/*
 * Formats a log text reporting the seek position, which PlayChapterSeekAction uses only for
 * positive values.
 */
package com.priberio.player.sdk.base.ui

import com.priberio.player.sdk.StringBuilderUtils

internal class PlayChapterSeekMessage(private val seekPosition: Long) : () -> String {
    override fun invoke() = StringBuilderUtils.newBuilderWith("playChapter: stareAt > 0, seek at ")
        .append(seekPosition)
        .toString()
}
