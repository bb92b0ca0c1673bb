/*
 * Supplies a constant log text as a no-argument function object.
 */
package com.priberio.player.sdk.base.ui

internal object ClearBeforeCallbackMessage : () -> String {
    override fun invoke() = "==== clear: before callback ===="
}
