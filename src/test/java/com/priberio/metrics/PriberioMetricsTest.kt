/*
 * Tests the metrics client against a stub server. Its send timer runs on an RxJava TestScheduler
 * installed as the computation scheduler, and the Robolectric main looper is idled so work posted
 * to the main thread gets handled. Each test builds the client through startMetrics and logs
 * events. It then advances the virtual clock to trigger a send and polls until the log or the
 * server shows the outcome. The After step clears the scheduler hook and stops the server so
 * neither carries into other tests.
 */
package com.priberio.metrics

import android.os.Looper
import com.google.gson.JsonObject
import com.priberio.stubserver.StubServer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PriberioMetricsTest {

    private val server = StubServer.start()
    /**
     * Timed sends fire only when a test advances this clock, not as real time passes.
     */
    private val clock = TestScheduler()

    @After
    fun stop() {
        // Removes the handler set in startMetrics, so later tests get the normal computation
        // scheduler again.
        RxJavaPlugins.reset()
        server.stop()
    }

    /**
     * Polls for up to ten seconds, idling the main looper and sleeping 20 ms between checks so
     * posted work can run; the final assert fails the test if the condition still does not hold.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /** The app's metrics against the server, their send timer on the test's clock. */
    private fun startMetrics(): PriberioMetrics {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val app = RuntimeEnvironment.getApplication()
        // Debug mode is what the first test checks through each event's debug flag, and baseUrl
        // sends batches to the stub server.
        val config = MetricsConfig(app, isDebugMode = true).apply { baseUrl = server.url() }
        return PriberioMetrics(app, config = config)
    }

    @Test
    fun eventsGoInBatchesAndAFailedBatchGoesWithTheNext() {
        val metrics = startMetrics()

        metrics.setCurrentScreenId("feed")
        metrics.logButtonEvent("play", "m1")
        // Only the request from the next one-second advance fails, so the screen and button events
        // stay unsent.
        StubServer.failNextRequests(1)
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        // Waits until the failure has been handled before logging more.
        waitFor { ShadowLog.getLogs().any { it.msg.startsWith("startPeriodicSend: error") } }

        metrics.logMovieStart("m1")
        clock.advanceTimeBy(15, TimeUnit.SECONDS)
        waitFor { StubServer.receivedMetrics().isNotEmpty() }
        metrics.stopSending()

        // single() requires that the server recorded exactly one batch.
        val batch = StubServer.receivedMetrics().single().asJsonArray.map { it as JsonObject }
        // The batch that failed (screen, button) went again with the movie start.
        assertEquals(
            listOf("buttonMetric", "playerMetric", "screenMetric"),
            batch.map { event -> listOf("screenMetric", "buttonMetric", "playerMetric").first { event.has(it) } }.sorted()
        )
        assertTrue(batch.all { it["debug"].asBoolean && it.has("clientCreationTime") })
    }

    @Test
    fun anEventLoggedWhileABatchIsSentGoesWithTheNext() {
        val metrics = startMetrics()

        metrics.logButtonEvent("play", "m1")
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        // The batch has reached the server; its success is handled on the main thread, after the
        // next event is logged.
        val deadline = System.currentTimeMillis() + 10_000
        // Polls without idling the looper, so the send's success stays queued on the main thread
        // while the next event is logged.
        while (StubServer.receivedMetrics().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        metrics.logMovieStart("m1")
        Thread.sleep(500)
        // Only now is the queued success handled, after the movie start was logged, which must
        // survive it.
        shadowOf(Looper.getMainLooper()).idle()

        clock.advanceTimeBy(15, TimeUnit.SECONDS)
        waitFor { StubServer.receivedMetrics().size == 2 }
        metrics.stopSending()
        // Index 1 is the second batch, sent on the later clock advance.
        assertTrue(StubServer.receivedMetrics()[1].asJsonArray.any { it.asJsonObject.has("playerMetric") })
    }
}
