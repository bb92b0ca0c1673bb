/*
 * Singleton lambda returning a fixed separator line that marks a run in the log.
 */
package com.priberio.player.sdk.base.ui

internal object RunBanner : () -> String? {
    override operator fun invoke(): String {
        return "================= run ================="
    }
}
