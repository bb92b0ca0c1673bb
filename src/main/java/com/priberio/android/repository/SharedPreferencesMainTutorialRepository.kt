/*
 * Records whether the navigation and swipe tutorials were shown, as two booleans in a private
 * preferences file; both read false until they are set.
 */
package com.priberio.android.repository

import android.content.Context

class SharedPreferencesMainTutorialRepository(context: Context) : MainTutorialRepository {

    private val sp = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun wasNavTutorial(): Boolean = sp.getBoolean(KEY_WAS_NAV_TUTORIAL, false)

    override fun wasSwipeTutorial(): Boolean = sp.getBoolean(KEY_WAS_SWIPE_TUTORIAL, false)

    /**
     * Skips the write when the stored value already matches. Because an absent key reads false,
     * passing false on a fresh install writes nothing.
     */
    override fun wasNavTutorial(was: Boolean) {
        if (wasNavTutorial() == was) return
        sp.edit().putBoolean(KEY_WAS_NAV_TUTORIAL, was).apply()
    }

    override fun wasSwipeTutorial(was: Boolean) {
        if (wasSwipeTutorial() == was) return
        sp.edit().putBoolean(KEY_WAS_SWIPE_TUTORIAL, was).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "main_tutorial"
        private const val KEY_WAS_NAV_TUTORIAL = "was_nav_tutorial"
        private const val KEY_WAS_SWIPE_TUTORIAL = "was_swipe_tutorial"
    }
}
