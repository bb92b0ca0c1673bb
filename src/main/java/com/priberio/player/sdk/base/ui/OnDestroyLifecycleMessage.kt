/*
 * Supplies a constant lifecycle log text as a no-argument function object.
 */
package com.priberio.player.sdk.base.ui

internal object OnDestroyLifecycleMessage : () -> String {
    override fun invoke() = "Lifecycle: onDestroy"
}
