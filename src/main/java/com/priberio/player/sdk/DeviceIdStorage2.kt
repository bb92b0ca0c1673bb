/*
 * Source of this device's id as a string, read through get().
 */
package com.priberio.player.sdk

/**
 * Gives the id of this device.
 */
interface DeviceIdStorage2 {
    fun get(): String
}
