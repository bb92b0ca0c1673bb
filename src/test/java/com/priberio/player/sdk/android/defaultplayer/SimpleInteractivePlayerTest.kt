/*
 * Runs SimpleInteractivePlayer against the stub server and checks that load errors stop playback.
 * setUp starts a fresh server and a session with the key "not-a-key" and records every error the
 * player reports; tearDown destroys the player, clears the session and stops the server. With that
 * key a movie fails with InvalidApiKeyException. A manifest whose version is set to 9.1.0 fails
 * with IncompatibleManifestVersionException.
 */
package com.priberio.player.sdk.android.defaultplayer

import com.priberio.player.sdk.PlayerTestSession
import com.priberio.player.sdk.SessionHolder
import com.priberio.player.sdk.base.Config
import com.priberio.player.sdk.base.asset.ManifestURLAssets
import com.priberio.player.sdk.base.listener.OnErrorListener
import com.priberio.player.sdk.base.model.exception.IncompatibleManifestVersionException
import com.priberio.player.sdk.base.model.exception.InvalidApiKeyException
import com.priberio.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SimpleInteractivePlayerTest {
    private lateinit var server: StubServer
    private lateinit var player: SimpleInteractivePlayer
    private val errors = mutableListOf<Throwable>()

    @Before
    fun setUp() {
        server = StubServer.start()
        val context = RuntimeEnvironment.getApplication()
        PlayerTestSession.start(context, apiKey = "not-a-key")
        player = SimpleInteractivePlayer(context, Config())
        player.errorObservable.addObserver(OnErrorListener { errors.add(it) })
    }

    @After
    fun tearDown() {
        player.onDestroy()
        SessionHolder.session = null
        server.stop()
    }

    @Test
    fun movieWithInvalidApiKeyDoesNotPlay() {
        player.run(ManifestURLAssets(StubServer.manifestUrl("Forest path")))
        PlayerTestSession.idleUntil { errors.isNotEmpty() }

        // single() also fails if more than one error came.
        assertTrue(errors.single() is InvalidApiKeyException)
        assertNull(player.currentManifest)
        assertNull(player.currentChapter)
    }

    @Test
    fun manifestOfIncompatibleVersionIsRefused() {
        StubServer.setManifestVersion("Night city", "9.1.0")
        player.run(ManifestURLAssets(StubServer.manifestUrl("Night city")))
        // Other errors may also be in the list; only this kind is waited for, and it must appear
        // exactly once.
        PlayerTestSession.idleUntil { errors.any { it is IncompatibleManifestVersionException } }

        val error = errors.filterIsInstance<IncompatibleManifestVersionException>().single()
        // The server's 9.1.0 is reported as 9.1.
        assertEquals("9.1", error.manifestVersion)
        assertNull(player.currentManifest)
    }
}
