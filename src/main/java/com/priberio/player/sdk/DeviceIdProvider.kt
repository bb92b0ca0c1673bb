/*
 * Supplies a device id. A configured id always wins and is never stored. Otherwise the id comes
 * from an in-memory cache, or is loaded from private shared preferences, or is created as a random
 * UUID and saved there.
 */
package com.priberio.player.sdk

import android.content.Context
import java.util.UUID

internal class DeviceIdProvider(
    private val context: Context,
    private val initConfig: InitConfig,
) : DeviceIdStorage2 {

    private var cachedDeviceId: String = ""

    override fun get(): String =
        initConfig.deviceId ?: run {
            // A blank cache and a blank stored value both count as absent, so a new UUID replaces
            // them. apply() writes to preferences asynchronously, but the in-memory cache already
            // holds the value.
            if (cachedDeviceId.isBlank()) {
                val prefs = context.getSharedPreferences(ID_PREF_NAME, Context.MODE_PRIVATE)
                cachedDeviceId = prefs.getString(ID_KEY, "")!!
                if (cachedDeviceId.isBlank()) {
                    cachedDeviceId = UUID.randomUUID().toString()
                    prefs.edit().putString(ID_KEY, cachedDeviceId).apply()
                }
            }
            cachedDeviceId
        }

    companion object {
        private const val ID_PREF_NAME = "device_id"
        private const val ID_KEY = "id"
    }
}
