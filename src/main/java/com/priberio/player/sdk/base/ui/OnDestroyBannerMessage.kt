/*
 * Supplies a constant banner log text as a no-argument function object.
 */
package com.priberio.player.sdk.base.ui

internal object OnDestroyBannerMessage : () -> String {
    override fun invoke() = "onDestroy: ====================================================================="
}
