/*
 * Builds the set-current failure message, including the chapter id, only when invoked, so the
 * string is made on demand.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.model.Chapter

class SetCurrentChapterMessage(val chapter: Chapter) :
    () -> String {
    override fun invoke(): String {
        return "setCurrent: Can not set current chapter with id = ${chapter.id} because PlayerItem is null"
    }
}
