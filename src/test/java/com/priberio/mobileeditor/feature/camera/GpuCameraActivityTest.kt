package com.priberio.mobileeditor.feature.camera

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import com.priberio.mobileeditor.EditorTestApp
import com.priberio.mobileeditor.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = EditorTestApp::class)
class GpuCameraActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    // The theme the app's manifest gives its activities (the manifest is the app's part).
    private fun startCamera(intent: android.content.Intent) =
        Robolectric.buildActivity(GpuCameraActivity::class.java, intent)
            .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }
            .setup().get()

    @Test
    fun recordedVideoIsReturnedAsFile() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val intent = GpuCameraActivity.createIntent(app, 0, 60_000)
        val activity = startCamera(intent)

        val capture = activity.findViewById<View>(R.id.captureButton)
        capture.performClick() // starts recording
        shadowOf(activity.mainLooper).idle()
        capture.performClick() // stops it
        // Past the safe-click interval, counted from the clock's start.
        shadowOf(activity.mainLooper).idleFor(java.time.Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.doneButton).performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val path = shadowOf(activity).resultIntent.getStringExtra(GpuCameraActivity.INTENT_KEY_FILEPATH)!!
        assertTrue(File(path).exists())
    }

    @Test
    fun deniedCameraPermissionShowsThePermissionDialog() {
        val intent = GpuCameraActivity.createIntent(app, 0, 60_000)
        val activity = startCamera(intent)
        val request = shadowOf(activity).lastRequestedPermission

        activity.onRequestPermissionsResult(
            request.requestCode,
            request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED },
        )

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.permissionDenied).visibility)
    }
}
