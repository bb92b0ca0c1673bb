/*
 * Lazily builds a log line naming the action's runtime class after "toAction: ".
 */
package com.priberio.player.sdk

internal class ActionDescriptionLog(private val action: BaseWithMarker) : () -> String {
    override fun invoke(): String = StringBuilderUtils.newBuilderWith("toAction: ")
        .append(action::class.simpleName)
        .toString()
}
