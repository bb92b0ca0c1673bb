/*
 * Opens the player screen through movie deep links against a stub server that runs for the whole
 * class, and checks how the screen reacts. The first test takes a movie id from the server and
 * launches its link. It then pulls the screen's player out by reflection and records every error
 * the player reports. It runs the looper until an error arrives and checks three things: the view
 * model holds the movie, the SDK raised the licence exception, and no manifest was kept. The
 * second test launches a link whose id the server lacks and waits for the generic toast.
 */
package com.priberio.android.gameplayer

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.priberio.android.AppRun
import com.priberio.android.idleUntil
import com.priberio.player.sdk.android.defaultplayer.SimpleInteractivePlayer
import com.priberio.player.sdk.base.listener.OnErrorListener
import com.priberio.player.sdk.base.model.exception.InvalidApiKeyException
import com.priberio.stubserver.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * A movie link opens the player screen, which loads the movie and its manifest; the SDK's licence
 * check (the app ships no key) then refuses to play it.
 */
@RunWith(RobolectricTestRunner::class)
// The app tests' own sandbox (as AppStartTest's): the app's Firebase and measurement singletons stay out of other tests.
@Config(instrumentedPackages = ["com.priberio.android.startup"])
class UgcPlayerTest {
    /**
     * One server serves both tests; it starts before the first and stops after the last, so its
     * data is shared between them.
     */
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = com.priberio.android.startServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun movieLinkOpensPlayerWhichTheLicenceCheckStops() {
        // The id comes from the server's record for "Night city", so the link names a movie the
        // server really has; movieType=2 is passed as it stands.
        val id = AppRun.movie(server, "Night city")["id"].asString
        val main = AppRun.launch(Intent(Intent.ACTION_VIEW, Uri.parse("priberio://movie?id=$id&movieType=2")))

        // The link opened the player screen while the activity started; its loads finish only as the looper runs.
        val fragment = AppRun.current(main) as UgcPlayerFragment
        // The screen's own player (private to it) reports what the SDK does with the movie.
        val player = UgcPlayerFragment::class.java.getDeclaredField("player")
            .apply { isAccessible = true }.get(fragment) as SimpleInteractivePlayer
        // The observer is attached before the looper is run, so an error raised by the pending
        // loads lands in this list.
        val errors = mutableListOf<Throwable>()
        player.errorObservable.addObserver(OnErrorListener { errors.add(it) })

        // Waits until at least one error has been reported; the assertions below read the first
        // one.
        idleUntil { errors.isNotEmpty() }
        // Asked of the fragment's own store and keyed by class, this returns the model the screen
        // already holds rather than starting a new load.
        val viewModel = ViewModelProvider(fragment)[UgcPlayerViewModel::class.java]
        assertEquals("Night city", runBlocking { viewModel.movie.first() }.name)
        // Compares exact classes, so a subclass of InvalidApiKeyException would fail here.
        assertEquals(InvalidApiKeyException::class.java, errors.first().javaClass)
        assertNull(player.currentManifest)
    }

    /** Error path: a link to a movie the server does not have shows the generic error. */
    @Test
    fun linkToUnknownMovieShowsError() {
        // No movie has this id, so loading it fails.
        AppRun.launch(Intent(Intent.ACTION_VIEW, Uri.parse("priberio://movie?id=no-such-movie&movieType=2")))

        // Runs the looper until some toast text is non-null.
        idleUntil { ShadowToast.getTextOfLatestToast() }
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
    }
}
