package com.priberio.core.utils

import android.app.Activity

interface CurrentActivityProvider {

    /**
     * Null when no activity is currently available.
     */
    val currentActivity: Activity?

    fun doWhenCurrentActivityAvailable(action: CurrentActivityAction)

    /**
     * Returning false ends the wait. True keeps the action queued for later activities.
     */
    interface CurrentActivityAction {
        /**
         * @return true if you want to continue waiting for the activity because it's the wrong one for your use for example
         */
        fun currentActivityAction(activity: Activity): Boolean
    }
}
