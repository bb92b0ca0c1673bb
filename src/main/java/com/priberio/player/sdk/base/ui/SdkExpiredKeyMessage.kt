/*
 * Singleton lambda supplying the fixed warning text for an expired SDK key.
 */
package com.priberio.player.sdk.base.ui

internal object SdkExpiredKeyMessage : () -> String {
  override fun invoke(): String = "Warning! Access denied! SDK Key is expired!"
}
