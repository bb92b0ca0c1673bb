/*
 * Opens the named SharedPreferences file in private mode through the stored Context and returns it
 * as is.
 */
package com.priberio.core.storage

import android.content.Context
import android.content.SharedPreferences

class EncryptedSharedPreferencesFactory(private val context: Context) : SharedPreferencesFactory {
    override fun get(name: String): SharedPreferences {
        val sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

        return sharedPreferences
    }
}
