/*
 * Checks the notifications tab and the single-notification screen through the MainScreen helper,
 * against the social stub API. One test launches the main screen with a notification id and
 * follows the notification to its movie. Another has a new user follow "maker" and like one of
 * maker's movies. It then signs in as maker and checks the tab's paged list and one opened item.
 * The last opens a story from the tab's carousel, waits for it to be marked watched and checks
 * that every story button link leads to the player.
 */
package com.priberio.android.notification

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priberio.android.R
import com.priberio.android.mainnavigationmenu.MainNavigationActivity
import com.priberio.android.social.Api
import com.priberio.android.social.MainScreen
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The notifications tab with the user's notifications and its stories, and one notification opened by its id. */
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

    /**
     * Asks for up to 20 notifications and returns the first.
     */
    private fun firstNotification() =
        Api.call("GET", "notifications?size=20")!!.asJsonObject["data"].asJsonArray[0].asJsonObject

    @Test
    fun notificationIdFromLaunchShowsThatNotificationWhichOpensItsMovie() {
        val n = firstNotification()
        // The "notification" extra carries the id, which makes the main screen open that
        // notification.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainNavigationActivity::class.java)
            .putExtra("notification", n["id"].asString)
        val screen = MainScreen(intent)
        screen.waitText { it == n["title"].asString }
        screen.waitText { it == n["description"].asString }

        screen.click(R.id.to_project)
        assertEquals(R.id.ugcPlayerFragment, screen.nav.currentDestination?.id)
        // The player destination receives the notification's movieId as its argument.
        assertEquals(n["movieId"].asString, screen.nav.currentBackStackEntry?.arguments?.getString("movieId"))
    }

    @Test
    fun theTabListsTheUsersNotificationsNewestFirstAndATapOpensOne() {
        // A new user whose follow and like will produce notifications for "maker".
        val fan = Api.newUser("fan")
        val token = Api.token(fan, "secret1")
        Api.call("POST", "users/follows/${Api.userId("maker")}", token)
        // The like goes to the movie titled "Night city"; the expected list shows it as maker's.
        val nightCity = Api.call("GET", "movies/v2")!!.asJsonObject["data"].asJsonArray.map { it.asJsonObject }
            .first { it["title"].asString == "Night city" }
        Api.call("POST", "movies/likes/${nightCity["id"].asString}", token)

        val screen = MainScreen()
        screen.signIn("maker", "maker123")
        screen.open(R.id.notificationFragment)
        screen.waitText { it == "New like" }
        val list = (screen.view(R.id.recycler) as RecyclerView).adapter as PaginationNotificationAdapter
        // Exact order and count: the like came after the follow, so it is first, and "Welcome" is
        // the oldest.
        assertEquals(listOf("New like", "New follower", "Welcome"), list.snapshot().items.map { it.title })

        screen.clickText("New like")
        assertEquals(R.id.notificationExpandedFragment, screen.nav.currentDestination?.id)
        // The expanded screen names the liking user, the new user created above.
        screen.waitText { it == "$fan likes your movie" }
    }

    @Test
    fun storyFromTheNotificationsTabOpensFullScreenAndIsMarkedWatched() {
        val stories = Api.call("GET", "stories-ugc?size=20")!!.asJsonObject["data"].asJsonArray.map { it.asJsonObject }
        // The id of the story titled "Getting started", used to read its watched flag.
        val tapped = stories.first { it["title"].asString == "Getting started" }["id"].asString
        val screen = MainScreen()
        screen.open(R.id.notificationFragment)
        val notifications = screen.top as NotificationFragment
        val carousel = screen.view(R.id.stories) as RecyclerView
        var item: View = screen.waitText { it == "Getting started" }
        // Climbs from the title text up to the carousel's direct child, the item view that takes
        // the click.
        while (item.parent !== carousel) item = item.parent as View
        screen.click(item)

        assertEquals(R.id.storiesFragment, screen.nav.currentDestination?.id)
        // Under Robolectric the story progress runs through at once, so the page shown cannot be
        // caught; the story the screen starts with is marked watched when it is shown.
        screen.idleUntil(stepMs = 0) { notifications.storiesDataStorage.get(tapped).takeIf { it } }

        // A story's button link opens in the app (the button navigates to it after closing the stories).
        val links = stories.flatMap { it["pages"].asJsonArray }.mapNotNull { it.asJsonObject["button"]?.asJsonObject?.get("link")?.asString }
        assertTrue(links.isNotEmpty())
        links.forEach {
            // Each link is a deep link that must resolve to the player destination.
            screen.nav.navigate(Uri.parse(it))
            assertEquals(R.id.ugcPlayerFragment, screen.nav.currentDestination?.id)
        }
    }
}
