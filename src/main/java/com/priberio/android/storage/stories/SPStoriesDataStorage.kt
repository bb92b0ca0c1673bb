/*
 * Records per-id boolean flags in a private SharedPreferences file, where an id that was never
 * stored reads as false. Saving runs on the IO dispatcher and writes only while the stored flag is
 * false, so once an id is true it stays true.
 */
package com.priberio.android.storage.stories

import android.content.Context
import android.content.SharedPreferences

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SPStoriesDataStorage(context: Context) :
    StoriesDataStorage {

    private val mPreference: SharedPreferences =
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    private val mPrefEditor: SharedPreferences.Editor = mPreference.edit()

    override fun get(id: String?): Boolean {
        return mPreference.getBoolean(id, false)
    }

    override suspend fun save(id: String, value: Boolean) {
        withContext(Dispatchers.IO) {
            if (get(id)) return@withContext
            mPrefEditor.putBoolean(id, value)
            mPrefEditor.commit()
        }
    }

    companion object {
        private const val SHARED_PREFERENCES_NAME = "stories_info"
    }
}
