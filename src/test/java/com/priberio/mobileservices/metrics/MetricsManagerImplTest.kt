package com.priberio.mobileservices.metrics

import android.Manifest
import android.content.ComponentName
import android.os.Bundle
import android.os.Looper
import com.google.android.gms.measurement.api.AppMeasurementSdk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MetricsManagerImplTest {

    @Test
    fun eventsReachFirebaseAnalyticsAndIncompleteAdClicksAreDropped() {
        val app = RuntimeEnvironment.getApplication()
        // What the play-services manifests bring to a merged manifest (not merged in this build).
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putInt("com.google.android.gms.version", 12451000) }
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        shadowOf(app.packageManager).addReceiverIfNotPresent(
            ComponentName(app, "com.google.android.gms.measurement.AppMeasurementReceiver"))
        for (service in listOf("AppMeasurementService", "AppMeasurementJobService")) {
            shadowOf(app.packageManager).addServiceIfNotPresent(
                ComponentName(app, "com.google.android.gms.measurement.$service"))
        }
        val events = mutableListOf<String>()
        AppMeasurementSdk.getInstance(app).registerOnMeasurementEventListener { origin, name, params, _ ->
            if (origin == "app") events += "$name ${params.getString("item_id")}"
        }

        val manager: MetricsManager = MetricsManagerImpl(app)
        manager.logLikeEvent("m1")
        manager.logAdClick("m2", 1L, authorId = null)
        manager.logCommentEvent("m3")

        val deadline = System.currentTimeMillis() + 10_000
        while (events.size < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(listOf("like_movie m1", "add_review m3"), events)
    }
}
