/*
 * Builds the preload failure message, including the chapter id, only when invoked, so the string
 * is not made unless it is used.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.model.Chapter

class PreloadChapterMessage(val chapter: Chapter) :
    () -> String {
    override fun invoke(): String {
        return "preloadChapter: Can not preload chapter with id = ${chapter.id} because Player item is null"
    }
}
