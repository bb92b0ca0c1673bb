/*
 * Drives the main screen under Robolectric against a stub server that is started once for the
 * class. start() builds a fresh main activity, waits for the feed pager and lets the tutorial
 * delay run out. The test checks the overlay on a first start, then moves the feed one page. It
 * then starts a second activity to check that the hidden state outlasts the activity it was set
 * in.
 */
package com.priberio.android.tutorial

import com.priberio.android.AppRun
import com.priberio.android.idleUntil
import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.priberio.android.R
import com.priberio.android.mainnavigationmenu.MainNavigationActivity
import com.priberio.authorization.allOf
import com.priberio.stubserver.StubServer
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The feed's swipe tutorial: shown on the first start until the first swipe, then never again. */
@RunWith(RobolectricTestRunner::class)
class SwipeTutorialTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Shared by every test in the class and stopped once after all of them.
            server = com.priberio.android.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    /** The main screen once its feed holds the server's movies and the tutorial delay has passed. */
    private fun start(): Pair<MainNavigationActivity, ViewPager2> {
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        // The feed is the vertical pager (the tabs above it page sideways).
        val pager = idleUntil {
            // Searches every view under the navigation host. At least two items are required so
            // that the test can move to page 1.
            main.findViewById<View>(R.id.nav_host_fragment).allOf<ViewPager2>()
                .firstOrNull { it.orientation == ViewPager2.ORIENTATION_VERTICAL && (it.adapter?.itemCount ?: 0) >= 2 }
        }
        // Robolectric's paused main looper runs delayed posts only as its clock moves, so this
        // moves that clock two seconds forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return main to pager
    }

    @Test
    fun theFirstFeedShowsTheSwipeTutorialUntilTheFirstSwipe() {
        val (main, pager) = start()
        val overlay = main.findViewById<View>(R.id.tutorialContainer)
        assertEquals(View.VISIBLE, overlay.visibility)
        // Jumps to the second page without animation, in place of a swipe.
        pager.setCurrentItem(1, false)
        idleUntil { overlay.visibility.takeIf { it == View.GONE } }

        val (again, _) = start()
        assertEquals(View.GONE, again.findViewById<View>(R.id.tutorialContainer).visibility)
    }
}
