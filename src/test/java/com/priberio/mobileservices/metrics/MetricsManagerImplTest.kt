/*
 * Checks that MetricsManagerImpl's events reach Firebase Analytics. A measurement listener records
 * each app event as its name and item_id; three events are logged, and the test waits for two. The
 * ad click with a null authorId must not arrive, so only the like and the comment are expected, in
 * that order.
 */
package com.priberio.mobileservices.metrics

import android.Manifest
import android.app.Application
import android.os.Looper
import com.google.android.gms.measurement.api.AppMeasurementSdk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A plain application: IAPApp would start Analytics before the test can grant it its permissions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MetricsManagerImplTest {

    @Test
    fun eventsReachFirebaseAnalyticsAndIncompleteAdClicksAreDropped() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric grants no permission the manifest asks for; Analytics checks these when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        val events = mutableListOf<String>()
        AppMeasurementSdk.getInstance(app).registerOnMeasurementEventListener { origin, name, params, _ ->
            if (origin == "app") events += "$name ${params.getString("item_id")}"
        }

        val manager: MetricsManager = MetricsManagerImpl(app)
        manager.logLikeEvent("m1")
        manager.logAdClick("m2", 1L, authorId = null)
        manager.logCommentEvent("m3")

        // Polls for up to ten seconds, idling the main looper each turn so Analytics work posted
        // there runs, and stops as soon as two events are in.
        val deadline = System.currentTimeMillis() + 10_000
        while (events.size < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(listOf("like_movie m1", "add_review m3"), events)
    }
}
