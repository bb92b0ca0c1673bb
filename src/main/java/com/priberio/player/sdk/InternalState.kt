/*
 * Immutable SDK status flags; isPaused is null by default rather than false.
 */
package com.priberio.player.sdk

data class InternalState(
    val isPaused: Boolean? = null,
    val isDestroyed: Boolean = false,
    val isSdkBroken: Boolean = false,
    val isClearing: Boolean = false,
)
