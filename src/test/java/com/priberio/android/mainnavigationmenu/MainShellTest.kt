/*
 * Checks the main screen's frame against the stub server. A fresh start lands on the content tab
 * with the kill switch and the banner hidden, and the bottom bar switches between tabs. The
 * activation link opens a confirmation that closes on "yes". A tap on the projects tab's "new"
 * button must reach the metrics server in a sent batch. Each test starts its own screen and stops
 * the process lifecycle afterwards.
 */
package com.priberio.android.mainnavigationmenu

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.applovin.mediation.ads.MaxAdView
import com.google.gson.JsonElement
import com.priberio.android.AppRun
import com.priberio.android.R
import com.priberio.android.idleUntil
import com.priberio.android.navController
import com.priberio.android.startMain
import com.priberio.android.startServer
import com.priberio.android.stopProcessLifecycle
import com.priberio.android.tap
import com.priberio.android.withText
import com.priberio.stubserver.StubServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen's shell: bottom bar, kill switch and ad banner, the activation link's confirmation, and the metrics its taps send. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun start() {
            server = startServer()
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.stop()
    }

    @After
    fun tearDown() = stopProcessLifecycle()

    @Test
    fun bottomBarSwitchesTabsWhileTheServerIsUp() {
        val main = startMain()
        // A fresh start lands on the content tab.
        assertEquals(R.id.ugcMainNavigationContentFragment, main.navController().currentDestination?.id)
        // The kill switch and the banner flag are off (no remote config values): neither shows.
        assertFalse(main.findViewById<View>(R.id.serverIsDown).isShown)
        val banner = main.findViewById<ViewGroup>(R.id.bannerContainer)
        // isShown is false if the container or any parent is not visible.
        assertFalse(banner.isShown)
        // The ad banner sits in its place; no ad loads here, so its placeholder stays.
        assertTrue((0 until banner.childCount).any { banner.getChildAt(it) is MaxAdView })
        // The placeholder stays VISIBLE inside the hidden container, because no ad replaces it.
        assertEquals(View.VISIBLE, banner.findViewById<View>(R.id.bannerPlaceholder).visibility)

        val bar = main.findViewById<View>(R.id.bottomNav)
        // The bar's items are found by their destination ids, and each tap changes the destination
        // synchronously.
        bar.findViewById<View>(R.id.searchFragment).tap()
        assertEquals(R.id.searchFragment, main.navController().currentDestination?.id)
        bar.findViewById<View>(R.id.projectsFragment).tap()
        assertEquals(R.id.projectsFragment, main.navController().currentDestination?.id)
        // The bar stays shown on these tabs.
        assertTrue(bar.isShown)
    }

    @Test
    fun activationLinkShowsTheConfirmation() {
        // The activation link needs no parameters.
        val main = AppRun.launch(Intent(Intent.ACTION_VIEW, Uri.parse("priberio://activate")))
        // The confirmation is a fragment added under the "accountConfirmed" tag.
        val confirmed = idleUntil { main.supportFragmentManager.findFragmentByTag("accountConfirmed") as? AccountConfirmedFragment }
        // Waits until the confirmation's view shows its title text.
        idleUntil { confirmed.view?.withText(main.getString(R.string.account_confirmed_title)) }
        confirmed.binding.yes.tap()
        // The "yes" tap removes the fragment at once, with no idling needed.
        assertNull(main.supportFragmentManager.findFragmentByTag("accountConfirmed"))
    }

    @Test
    fun tapsReachTheMetricsServer() {
        val main = startMain()
        main.findViewById<View>(R.id.bottomNav).findViewById<View>(R.id.projectsFragment).tap()
        // This tap is the event looked for below.
        main.findViewById<View>(R.id.newDraftWhenEmpty).tap()

        // Events are sent in batches every 15 s.
        val sent = idleUntil(25_000) {
            // Each received batch is a JSON array; the batches are flattened into events, and the
            // first event mentioning projects_new_draft is kept.
            StubServer.receivedMetrics().flatMap(JsonElement::getAsJsonArray).map { it.toString() }
                .firstOrNull { "projects_new_draft" in it }
        }
        // The event must also carry buttonMetric; the event text serves as the failure message.
        assertTrue(sent, "buttonMetric" in sent)
    }
}
