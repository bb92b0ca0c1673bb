/*
 * Keeps one AuthData as JSON in the auth_data shared preferences, along with an in-memory copy.
 * The first get reads and decodes storage once. After that first read, or after any save, get
 * returns only the cached value. save updates the cache and then writes the JSON, or removes it
 * when given null.
 */
package com.priberio.authorization.core.database

import android.content.SharedPreferences
import com.google.gson.Gson
import com.priberio.authorization.core.model.AuthData
import com.priberio.core.storage.SharedPreferencesFactory

class SharedPreferencesAuthDataStorage(
    private val sharedPreferencesFactory: SharedPreferencesFactory,
    private val gson: Gson
) : AuthDataStorage {

    private var isInitial = true
    private var cachedAuthData: AuthData? = null

    override fun get(): AuthData? {
        if (isInitial) {
            sharedPreferences.getString(SHARED_PREFERENCES_KEY_AUTH_DATA, null)?.let { json ->
                cachedAuthData = gson.fromJson(json, AuthData::class.java)
            }
            isInitial = false
        }
        return cachedAuthData
    }

    override fun save(authData: AuthData?) {
        // Clearing the flag here means a later get returns this value without reading storage.
        isInitial = false
        cachedAuthData = authData

        // The inner apply is Kotlin's scope function; the trailing apply() is the editor's
        // asynchronous commit.
        sharedPreferences.edit().apply {
            if (authData == null) {
                remove(SHARED_PREFERENCES_KEY_AUTH_DATA)
            } else {
                putString(
                    SHARED_PREFERENCES_KEY_AUTH_DATA,
                    gson.toJson(authData)
                )
            }
        }.apply()
    }

    private val sharedPreferences: SharedPreferences
        get() = sharedPreferencesFactory.get(SHARED_PREFERENCES_NAME)

    companion object {
        const val SHARED_PREFERENCES_NAME = "auth_data"
        const val SHARED_PREFERENCES_KEY_AUTH_DATA = "token"
    }
}
