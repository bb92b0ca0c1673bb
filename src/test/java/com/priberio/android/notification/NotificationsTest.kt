package com.priberio.android.notification

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priberio.android.R
import com.priberio.android.mainnavigationmenu.MainNavigationActivity
import com.priberio.android.social.Api
import com.priberio.android.social.MainScreen
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The notifications tab with its stories (J22, J23) and one notification opened by its id (J22). */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = Api.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = Api.server.stop()
    }

    private fun firstNotification() =
        Api.call("GET", "notifications?size=20")!!.asJsonObject["data"].asJsonArray[0].asJsonObject

    @Test
    fun notificationIdFromLaunchShowsThatNotificationWhichOpensItsMovie() {
        val n = firstNotification()
        val intent = Intent(RuntimeEnvironment.getApplication(), MainNavigationActivity::class.java)
            .putExtra("notification", n["id"].asString)
        val screen = MainScreen(intent)
        screen.waitText { it == n["title"].asString }
        screen.waitText { it == n["description"].asString }

        screen.click(R.id.to_project)
        assertEquals(R.id.ugcPlayerFragment, screen.nav.currentDestination?.id)
        assertEquals(n["movieId"].asString, screen.nav.currentBackStackEntry?.arguments?.getString("movieId"))
    }

    @Test
    fun storyFromTheNotificationsTabOpensFullScreenAndIsMarkedWatched() {
        val stories = Api.call("GET", "stories-ugc?size=20")!!.asJsonObject["data"].asJsonArray.map { it.asJsonObject }
        val tapped = stories.first { it["title"].asString == "Getting started" }["id"].asString
        val screen = MainScreen()
        screen.open(R.id.notificationFragment)
        val notifications = screen.top as NotificationFragment
        val carousel = screen.view(R.id.stories) as RecyclerView
        var item: View = screen.waitText { it == "Getting started" }
        while (item.parent !== carousel) item = item.parent as View
        screen.click(item)

        assertEquals(R.id.storiesFragment, screen.nav.currentDestination?.id)
        // Under Robolectric the story progress runs through at once, so the page shown cannot be
        // caught; the story the screen starts with is marked watched when it is shown.
        screen.idleUntil(stepMs = 0) { notifications.storiesDataStorage.get(tapped).takeIf { it } }
    }
}
