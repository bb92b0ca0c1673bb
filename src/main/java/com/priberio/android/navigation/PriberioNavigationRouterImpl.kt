package com.priberio.android.navigation

import com.priberio.core.extensions.logW
import com.priberio.core.navigation.PriberioNavigationRouter
import com.priberio.core.utils.CurrentActivityProvider

class PriberioNavigationRouterImpl(
    private val currentActivityProvider: CurrentActivityProvider
) : PriberioNavigationRouter {

    /**
     * Forwards to the current activity only when it implements PriberioNavigationRouter. With no
     * activity, or any other activity, it only logs a warning.
     */
    override fun openPublish(draftId: Long) {
        val currentActivity = currentActivityProvider.currentActivity

        if (currentActivity == null) {
            logW { "Current activity is null!" }
            return
        }

        if (currentActivity is PriberioNavigationRouter) {
            currentActivity.openPublish(draftId)
        } else {
            logW {
                val activityName = currentActivity::class.java.simpleName
                "Current activity [$activityName] is not implement PriberioNavigationRouter!"
            }
        }
    }
}
