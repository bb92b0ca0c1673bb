/*
 * Marker state for idleness, with a shared instance exposed as a Java static field.
 */
package com.priberio.player.sdk

/**
 * The constructor is public, so not every IdleState is the INSTANCE object.
 */
class IdleState : BaseWithMarker() {
    companion object {
        @JvmField
        val INSTANCE = IdleState()
    }
}
