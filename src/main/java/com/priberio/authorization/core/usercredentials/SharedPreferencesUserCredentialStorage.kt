/*
 * Persists one Credentials value as JSON under a single key in a named SharedPreferences file,
 * with an in-memory copy in front of it. get returns the copy when present; otherwise it parses
 * the stored string and fills the copy, and wipes the file if the string cannot be parsed. put and
 * clear change the copy and the file together.
 */
package com.priberio.authorization.core.usercredentials

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.priberio.core.storage.SharedPreferencesFactory

class SharedPreferencesUserCredentialStorage(
    private val sharedPreferencesFactory: SharedPreferencesFactory, private val gson: Gson
) : UserCredentialsStorage {

    private val sharedPreferenceName = "credentials_info"
    private val sharedPreferencesKeyCredentials = "credentials_info"

    /**
     * get reads this first, so every write or clear must update it or get will return stale data.
     */
    private var cacheCredentials: Credentials? = null

    override fun clear() {
        val editor = sharedPreferences.edit()
        editor.clear()
        cacheCredentials = null
        editor.apply()
    }

    override fun get(): Credentials? {
        cacheCredentials?.let { return cacheCredentials }

        val json = sharedPreferences.getString(sharedPreferencesKeyCredentials, null)
        // Absent or blank stored text means there are no credentials, and gson is never called.
        if (json.isNullOrBlank()) return null

        return try {
            cacheCredentials = gson.fromJson(json, Credentials::class.java)
            cacheCredentials
        } catch (e: JsonSyntaxException) {
            // Stored data can't be parsed, so it is dropped
            clear()
            null
        }
    }

    override fun put(credentials: Credentials) {
        cacheCredentials = credentials
        val editor = sharedPreferences.edit()

        if (cacheCredentials == null) {
            editor.remove(sharedPreferencesKeyCredentials)
        } else {
            val json = gson.toJson(cacheCredentials)
            editor.putString(sharedPreferencesKeyCredentials, json)
        }
        editor.apply()
    }

    /**
     * Looked up from the factory on every access rather than held in a field.
     */
    private val sharedPreferences: SharedPreferences
        get() = sharedPreferencesFactory.get(sharedPreferenceName)
}
