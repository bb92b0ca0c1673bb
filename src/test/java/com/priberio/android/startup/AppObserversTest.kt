/*
 * Checks that the start-up version check asks for an update, as recommended, when the server's
 * policy puts the app's version between the required and the latest. It relies on shared helpers
 * from the app's test package. startServer runs once for the class, startMain launches the screen,
 * and idleUntil polls. stopProcessLifecycle runs after each test.
 */
package com.priberio.android.startup

import androidx.lifecycle.ViewModelProvider
import com.priberio.android.idleUntil
import com.priberio.android.startMain
import com.priberio.android.startServer
import com.priberio.android.stopProcessLifecycle
import com.priberio.core.base.BaseActivityViewModel
import com.priberio.core.version.Relevance
import com.priberio.stubserver.StubServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The application's version check, run whenever the app comes to the foreground. */
@RunWith(RobolectricTestRunner::class)
class AppObserversTest {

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
    fun newerVersionOnTheServerAsksTheScreenForAnUpdate() {
        // The app is 3.8.0: below the latest, above the required.
        StubServer.setVersionPolicy("1.0.0", "1.0.0", "9.0.0")
        val main = startMain()

        // versionWarning is read from the view model scoped to the launched activity.
        val warning = ViewModelProvider(main)[BaseActivityViewModel::class.java].versionWarning
        // Waits until a warning exists whose relevance is other than NONE, or throws on timeout.
        idleUntil { warning.value?.takeIf { it.relevance != Relevance.NONE } }
        // Then that relevance must be exactly RECOMMENDED.
        assertEquals(Relevance.RECOMMENDED, warning.value?.relevance)
    }
}
