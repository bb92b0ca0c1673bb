/*
 * Tracks the resumed activity through lifecycle callbacks and runs queued actions on it.
 * doWhenCurrentActivityAvailable runs an action at once when an activity is resumed, and queues it
 * when none is or when the action returns true. Each onActivityResumed reruns every queued action
 * and drops those that return false. onActivityPaused clears the current activity only when that
 * activity is the one pausing.
 */
package com.priberio.core.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.priberio.core.extensions.logD

class CurrentActivityProviderImpl : CurrentActivityProvider, Application.ActivityLifecycleCallbacks {

    override var currentActivity: Activity? = null
        private set

    private val actions = mutableListOf<CurrentActivityProvider.CurrentActivityAction>()

    override fun doWhenCurrentActivityAvailable(action: CurrentActivityProvider.CurrentActivityAction) {
        logD {
            "$this ${Thread.currentThread().name} do ${actions.size} $currentActivity"
        }

        currentActivity?.run {
            if (action.currentActivityAction(this)) actions.add(action)
        }
                ?: actions.add(action)
    }

    override fun onActivityResumed(activity: Activity) {
        logD {
            "$this ${Thread.currentThread().name} resumed ${actions.size} $activity"
        }
        currentActivity = activity

        // Removals are collected and applied after the pass, because removing inside the iteration
        // would throw ConcurrentModificationException.
        val removedValues = mutableListOf<CurrentActivityProvider.CurrentActivityAction>()
        actions.map {
            val result = it.currentActivityAction(activity)
            if (!result) removedValues.add(it)
        }

        actions.removeAll(removedValues)
    }

    override fun onActivityPaused(activity: Activity) {
        logD {
            "$this ${Thread.currentThread().name} paused ${actions.size}"
        }
        if (activity == currentActivity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
