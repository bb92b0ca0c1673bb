/*
 * Drives another user's channel through MainScreen and checks each action by reading the stub
 * server back through Api, not only the screen. Each test signs a fresh account in and opens the
 * seeded "maker" channel with openMakerChannel. It then acts through the UI, and idleUntil polls
 * the server until the follow, block or report is there. The companion starts one server for the
 * whole class, so follows and reports stay between tests; only the fresh username keeps the tests
 * apart.
 */
package com.priberio.android.profile.channel

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

/**
 * Another user's channel opened as the app's own links open it, and what can be done there:
 * subscribe / unsubscribe, block and unblock with the blocked list, report the user.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelProfileTest {

    /**
     * Api.start must run before any MainScreen is built, since it publishes the server address the
     * app reads; one server serves every test here.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = Api.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = Api.server.stop()
    }

    /**
     * JUnit builds a new instance for each test, so every test gets its own account and does not
     * see another test's follows or blocks.
     */
    private val name = Api.newUser()
    /**
     * Resolved through the user search on first use, once per instance.
     */
    private val makerId by lazy { Api.userId("maker") }

    /** A new user signs in and opens the seeded author "maker"'s channel by its link. */
    private fun openMakerChannel(): MainScreen {
        val screen = MainScreen()
        screen.signIn(name, "secret1")
        screen.openChannel(makerId, "Movie Maker")
        return screen
    }

    /**
     * Reads up to 50 of maker's followers straight from the server, so the checks don't depend on
     * what the screen shows.
     */
    private fun followers() = Api.usernames(Api.call("GET", "users/$makerId/followers?size=50"))

    @Test
    fun channelShowsTheAuthorAndTheirMovies() {
        val screen = openMakerChannel()
        screen.waitText { it == "@maker" || it == "maker" }
        val grid = screen.view(R.id.movieList) as RecyclerView
        // The grid may still be loading, so idleUntil keeps polling and returns only once the
        // adapter holds exactly one item.
        screen.idleUntil { grid.adapter?.itemCount?.takeIf { it == 1 } }
    }

    @Test
    fun subscribeThenUnsubscribeThroughTheOptions() {
        val screen = openMakerChannel()
        screen.click(R.id.subscribe)
        // Polls the server rather than the button state, until the new account appears among the
        // followers.
        screen.idleUntil { followers().takeIf { name in it } }
        // The channel is reloaded once the app has the answer.
        screen.idleUntil { (screen.view(R.id.subscribersCount) as TextView).text.takeIf { it == "1" } }

        // Unsubscribe sits behind the settings menu, so that menu has to be opened first.
        screen.click(R.id.settings)
        screen.click(R.id.unsubscribe)
        screen.idleUntil { followers().takeIf { name !in it } }
    }

    @Test
    fun blockedUserIsListedAndCanBeUnblocked() {
        val screen = openMakerChannel()
        screen.click(R.id.settings)
        screen.click(R.id.block)
        screen.confirmDialog()
        // The blocked list belongs to an account, so it is read with the signed-in user's own
        // token.
        val token = Api.token(name, "secret1")
        // Must equal exactly ["maker"]; a fresh account has blocked nobody else.
        screen.idleUntil { Api.usernames(Api.call("GET", "accounts/blocked?pageSize=15", token)).takeIf { it == listOf("maker") } }

        // Opens the blocked-accounts destination directly and undoes the block from its row; the
        // second confirm dialog must be accepted before the server is asked.
        screen.open(R.id.blockedAccountsFragment)
        screen.waitText { it == "maker" || it == "@maker" }
        screen.click(R.id.unblockButton)
        screen.confirmDialog()
        screen.idleUntil { Api.usernames(Api.call("GET", "accounts/blocked?pageSize=15", token)).takeIf { it.isEmpty() } }
    }

    @Test
    fun reportingTheUserSendsTheChosenReason() {
        val screen = openMakerChannel()
        screen.click(R.id.settings)
        screen.click(R.id.report)
        // The reason button is found by its localized label, so the test follows changes to that
        // string.
        screen.clickText(screen.activity.getString(R.string.profile_uses_someone_else_name_button))
        screen.confirmDialog()
        val me = Api.userId(name)
        // Reports come from the stub server's own record, taking the last one sent by this
        // account, since other tests in the class also report.
        val report = screen.idleUntil { StubServer.reports().lastOrNull { it.asJsonObject["userId"].asString == me }?.asJsonObject }
        // subjectId must be the channel owner; subjectType and type are compared as the exact
        // strings found in the request body.
        assertEquals(makerId, report["subjectId"].asString)
        assertEquals("3", report["subjectType"].asString)
        assertEquals("18", report["type"].asString)
    }

    @Test
    fun subscribingToAChannelAlreadyFollowedElsewhereCountsAsFollowed() {
        val screen = openMakerChannel()
        // Followed from another device after the channel was shown: the server answers 409.
        Api.call("POST", "users/follows/$makerId", Api.token(name, "secret1"))
        // The screen still shows the channel as not followed, so the app sends a follow that the
        // server refuses.
        screen.click(R.id.subscribe)
        // The channel is reloaded once the follow is answered.
        screen.idleUntil { (screen.view(R.id.subscribersCount) as TextView).text.takeIf { it == "1" } }

        // Unsubscribing must then work as after an ordinary subscribe, which shows the app now
        // holds the channel as followed.
        screen.click(R.id.settings)
        screen.click(R.id.unsubscribe)
        screen.idleUntil { followers().takeIf { name !in it } }
    }

    @Test
    fun aSecondReportOfTheSameUserIsStillThanked() {
        // One report from this account already exists before the screen is opened, so the one sent
        // through the screen is the second for this subject.
        Api.call("POST", "reports", Api.token(name, "secret1"), """{"subjectId":"$makerId","text":"","type":"17","subjectType":"3"}""")
        val screen = openMakerChannel()
        screen.click(R.id.settings)
        screen.click(R.id.report)
        screen.clickText(screen.activity.getString(R.string.profile_uses_someone_else_name_button))
        screen.confirmDialog()
        screen.waitText { it == screen.activity.getString(R.string.common_thank_you_for_reporting_the_violation_title) }
        // Only one report from this account is on record, so the second added no entry, yet the
        // thank-you title was still shown.
        assertEquals(1, StubServer.reports().count { it.asJsonObject["userId"].asString == Api.userId(name) })
    }
}
