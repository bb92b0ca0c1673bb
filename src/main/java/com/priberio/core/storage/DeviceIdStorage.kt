/*
 * Contract returning a device identifier as a string.
 */
package com.priberio.core.storage

interface DeviceIdStorage {
    fun get(): String
}
