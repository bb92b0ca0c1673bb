/*
 * Supplies a constant log text as a no-argument function object.
 */
package com.priberio.player.sdk.base.ui

internal object EndChapterEndActionMessage : () -> String {
    override fun invoke() = "endChapterEndAction"
}
