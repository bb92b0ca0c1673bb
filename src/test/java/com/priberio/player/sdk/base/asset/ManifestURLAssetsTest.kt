/*
 * Tests loading a manifest from the stub server into the player's model. Each test starts a stub
 * server and a player test session. tearDown clears the shared session holder and stops the
 * server. Loads answer through a callback that sets a local result, and
 * PlayerTestSession.idleUntil waits until that result is set.
 */
package com.priberio.player.sdk.base.asset

import org.robolectric.RuntimeEnvironment
import com.priberio.player.sdk.PlayerTestSession
import com.priberio.player.sdk.SessionHolder
import com.priberio.player.sdk.base.model.VideoVariant
import com.priberio.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ManifestURLAssetsTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        PlayerTestSession.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // Resets the shared session so the next test starts without one.
        SessionHolder.session = null
        server.stop()
    }

    @Test
    fun loadsManifestAndMediaIntoTheModel() {
        val url = StubServer.manifestUrl("Sea shore")
        var result: ManifestAssetsResult? = null
        ManifestURLAssets(url).load { result = it }
        PlayerTestSession.idleUntil { result != null }

        val manifest = (result as ManifestAssetsResultSuccess).manifest
        assertEquals("3.0.0", manifest.metadata.version)
        assertEquals(listOf("c1", "c2", "c3"), manifest.chapters.map { it.id })
        assertEquals("c1", manifest.initChapter.id)
        assertEquals("c2", manifest.findBranchById("b1")?.chapterId)
        val variant = manifest.findVideoById(manifest.initChapter.videoId)!!.variants.single()
        assertEquals(VideoVariant.Type.MP4, variant.type)
        // Media URLs resolve against the manifest's directory: the manifest URL up to its last
        // slash, plus the file name.
        assertEquals(url.substringBeforeLast('/') + "/video1.mp4", variant.url)
    }

    @Test
    fun aLoadCancelledBeforeItRunsStillLetsTheNextLoadAnswer() {
        val assets = ManifestURLAssets(StubServer.manifestUrl("Sea shore"))
        // This load has no callback and is cancelled at once; the next load on the same object
        // must still deliver a result, or idleUntil keeps waiting.
        assets.load(null).cancel()
        var result: ManifestAssetsResult? = null
        assets.load { result = it }
        PlayerTestSession.idleUntil { result != null }
    }
}
