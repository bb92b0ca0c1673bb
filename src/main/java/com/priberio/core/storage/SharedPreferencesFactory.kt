/*
 * Contract returning a SharedPreferences instance for a given file name.
 */
package com.priberio.core.storage

import android.content.SharedPreferences

interface SharedPreferencesFactory {
    fun get(name: String): SharedPreferences
}
