/*
 * Builds, only when invoked, text stating that the chapter with the given id cannot be set next
 * because its PlayerItem is null.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.model.Chapter

class MissingPlayerItemMessage(private val chapter: Chapter) : Function0<String> {
    override fun invoke(): String =
        StringBuilderUtils.newBuilderWith("setCurrent: Can not setNext chapter with id = ")
            .append(chapter.id)
            .append(" because PlayerItem is null")
            .toString()
}
