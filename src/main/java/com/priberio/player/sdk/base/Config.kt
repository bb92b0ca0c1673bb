/*
 * Holds the player's feature flags as an immutable data class; every field has a default, so
 * callers set only what differs.
 */
package com.priberio.player.sdk.base

data class Config(
    val isDebugMode: Boolean = false,
    val isLocalVideoContent: Boolean = false,
    val isShowDefaultTimeBar: Boolean = true,
    val isAdjustUIToContent: Boolean = true,
    val shouldCacheInitialPartsOfNextChapters: Boolean = true,
    val enableFastForwardUI: Boolean = false,
    val handleOpenURIEvents: Boolean = true
)
