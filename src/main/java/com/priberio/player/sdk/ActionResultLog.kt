/*
 * Lazy log message: the text is built only when the function is invoked, from the result's runtime
 * class name.
 */
package com.priberio.player.sdk

/**
 * Logs the class name of an action result.
 */
internal class ActionResultLog(private val result: SdkBaseComponent) : () -> String {
    override fun invoke(): String = StringBuilderUtils.newBuilderWith("actionResult: ")
        .append(result::class.simpleName)
        .toString()
}
