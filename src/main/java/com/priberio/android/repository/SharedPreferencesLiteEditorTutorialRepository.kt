/*
 * Persists five tutorial-progress flags as booleans in a private preferences file, with one key
 * per flag. Each property getter reads its key through getBoolean, and each setter writes it
 * through editBoolean. clear wipes every key in the file, so all flags read false afterwards.
 */
package com.priberio.android.repository

import android.content.Context

class SharedPreferencesLiteEditorTutorialRepository(context: Context) :
    LiteEditorTutorialRepository {

    private val sp = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun clear() {
        sp.edit().clear().apply()
    }

    override var wasCreateSecondPart: Boolean
        get() = getBoolean(KEY_WAS_CREATE_SECOND_PART)
        set(value) = editBoolean(KEY_WAS_CREATE_SECOND_PART, value)

    override var wasGoToSecondPart: Boolean
        get() = getBoolean(KEY_WAS_GO_TO_SECOND_PART)
        set(value) = editBoolean(KEY_WAS_GO_TO_SECOND_PART, value)

    override var wasPlay: Boolean
        get() = getBoolean(KEY_WAS_PLAY)
        set(value) = editBoolean(KEY_WAS_PLAY, value)

    override var wasTakeFirstVideo: Boolean
        get() = getBoolean(KEY_WAS_TAKE_FIRST_VIDEO)
        set(value) = editBoolean(KEY_WAS_TAKE_FIRST_VIDEO, value)

    override var wasTakeSecondPart: Boolean
        get() = getBoolean(KEY_WAS_TAKE_SECOND_PART)
        set(value) = editBoolean(KEY_WAS_TAKE_SECOND_PART, value)

    /**
     * An absent key reads as the default, false, so on a fresh install every step reports not
     * done.
     */
    private fun getBoolean(key: String, default: Boolean = false) = sp.getBoolean(key, default)

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a read
     * right after a set already sees the new value.
     */
    private fun editBoolean(key: String, value: Boolean) {
        sp.edit().putBoolean(key, value).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "lite_editor_tutorial"

        private const val KEY_WAS_CREATE_SECOND_PART = "was_create_second_part"
        private const val KEY_WAS_GO_TO_SECOND_PART = "was_go_to_second_part"
        private const val KEY_WAS_PLAY = "was_play"
        private const val KEY_WAS_TAKE_FIRST_VIDEO = "was_take_first_video"
        private const val KEY_WAS_TAKE_SECOND_PART = "was_take_second_part"
    }
}
