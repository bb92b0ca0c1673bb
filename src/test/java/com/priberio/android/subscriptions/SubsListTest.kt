/*
 * Robolectric tests of a channel's followers list, opened from the subscriber counter. Each test
 * makes a fan follow the maker through the API, signs in a new viewer, opens the list and taps
 * follow on the fan, then checks the viewer's follows through the API. The first test checks that
 * closing the list sends the follow. The second makes the first send fail with a 500 and checks
 * that the follow goes when the list is closed a second time. Api starts the shared server once
 * for the class.
 */
package com.priberio.android.subscriptions

import com.priberio.android.R
import com.priberio.android.social.Api
import com.priberio.android.social.MainScreen
import com.priberio.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A channel's followers list, opened from its counter; follow taps there are sent when the list closes. */
@RunWith(RobolectricTestRunner::class)
class SubsListTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = Api.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = Api.server.stop()
    }

    @Test
    fun followersListShowsFollowersAndSendsFollowTapsOnLeaving() {
        val makerId = Api.userId("maker")
        val fan = Api.newUser("fan")
        // The fan's follow gives the maker's list one entry with a follow box to tap.
        Api.call("POST", "users/follows/$makerId", Api.token(fan, "secret1"))
        val viewer = Api.newUser()
        val screen = MainScreen()
        screen.signIn(viewer, "secret1")
        screen.openChannel(makerId, "Movie Maker")

        screen.click(R.id.subscribersCountContainer)
        screen.waitText { it.contains(fan) }
        screen.click(R.id.followCheckbox)
        screen.click(R.id.close)

        val token = Api.token(viewer, "secret1")
        // Polls until the viewer follows exactly the fan, because the send runs after the list has
        // closed.
        screen.idleUntil { Api.usernames(Api.call("GET", "users/${Api.userId(viewer)}/follows?size=10", token)).takeIf { it == listOf(fan) } }
    }

    @Test
    fun aFollowTapWhoseSendFailsGoesWhenTheListIsLeftAgain() {
        val makerId = Api.userId("maker")
        Api.call("POST", "users/follows/$makerId", Api.token(Api.newUser("fan"), "secret1"))
        val viewer = Api.newUser()
        val screen = MainScreen()
        screen.signIn(viewer, "secret1")
        screen.openChannel(makerId, "Movie Maker")
        val token = Api.token(viewer, "secret1")
        // Asks the server directly, so the check does not depend on what the screen shows.
        fun follows() = Api.usernames(Api.call("GET", "users/${Api.userId(viewer)}/follows?size=10", token))

        screen.click(R.id.subscribersCountContainer)
        screen.waitText { it.startsWith("fan") }
        screen.click(R.id.followCheckbox)
        // Only the next request whose path contains users/follows/ fails, so the send made on
        // close gets a 500.
        StubServer.failNextRequests(1, 500, "users/follows/")
        screen.click(R.id.close)
        // A fixed wait gives the failed send time to finish before checking that the server stored
        // nothing.
        Thread.sleep(1000)
        assertEquals(emptyList<String>(), follows())

        screen.click(R.id.subscribersCountContainer)
        screen.waitText { it.startsWith("fan") }
        // Reopening and closing without a new tap must send the follow that failed before.
        screen.click(R.id.close)
        screen.idleUntil { follows().takeIf { it.isNotEmpty() } }
    }
}
