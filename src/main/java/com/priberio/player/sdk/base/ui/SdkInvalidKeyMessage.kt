/*
 * Singleton lambda supplying the fixed warning text for an invalid SDK key.
 */
package com.priberio.player.sdk.base.ui

internal object SdkInvalidKeyMessage : () -> String {
    override fun invoke(): String = "Warning! Access denied! SDK Key is invalid!"
}
