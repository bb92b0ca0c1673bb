/*
 * Returns a device id that persists in preferences. It checks memory first, then a private
 * preferences file, and otherwise generates a random UUID and stores it.
 */
package com.priberio.core.storage

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

class SharedPreferencesDeviceIdStorage(private val context: Context) : DeviceIdStorage {

    private var cachedDeviceId: String = ""

    override fun get(): String {
        if (cachedDeviceId.isBlank()) {
            cachedDeviceId = getSharedPreferences().getString(KEY_QUALITY, "")!!
            if (cachedDeviceId.isBlank()) {
                cachedDeviceId = UUID.randomUUID().toString()
                // apply() writes asynchronously, so the new id is returned before it reaches disk,
                // and the in-memory copy serves later calls.
                getSharedPreferences().edit().putString(KEY_QUALITY, cachedDeviceId).apply()
            }
        }
        return cachedDeviceId
    }

    private fun getSharedPreferences(): SharedPreferences {
        return context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    companion object {
        const val SHARED_PREFERENCES_NAME = "device_id"
        const val KEY_QUALITY = "id"
    }
}
