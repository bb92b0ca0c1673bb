/*
 * Formats a log text naming an event tag, built anew from the tag each time it is invoked.
 */
package com.priberio.player.sdk.base.ui

import com.priberio.player.sdk.StringBuilderUtils
import com.priberio.player.sdk.base.model.EventTag

internal class CommonPointIntentsMessage(private val tag: EventTag) : () -> String {
    override fun invoke() = StringBuilderUtils.newBuilderWith("commonPointIntents: ")
        .append(tag)
        .toString()
}
