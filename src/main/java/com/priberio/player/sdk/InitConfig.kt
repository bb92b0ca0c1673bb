/*
 * Immutable settings holder; @JvmOverloads gives Java a constructor without deviceId, and empty()
 * blanks every field.
 */
package com.priberio.player.sdk

data class InitConfig @JvmOverloads constructor(
    val apiKey: String,
    val appName: String,
    val appVersion: String,
    val deviceId: String? = null
) {
    companion object {
        fun empty(): InitConfig {
            return InitConfig("", "", "", null)
        }
    }
}
