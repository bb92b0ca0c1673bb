package com.priberio.mobileeditor.feature.editor

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.priberio.mobileeditor.EditorTestApp
import com.priberio.mobileeditor.HiltHostActivity
import com.priberio.mobileeditor.R
import com.priberio.mobileeditor.awaitUntil
import com.priberio.mobileeditor.core.model.GraphPosition
import com.priberio.mobileeditor.feature.camera.GpuCameraActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = EditorTestApp::class)
class EditorFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as EditorTestApp
    private val project = runBlocking { app.graph.projectsLogic.createProject() }
    private val node = runBlocking { app.graph.editorLogic.createNode(project.id, GraphPosition(0, 0)) }
    private val host = Robolectric.buildActivity(HiltHostActivity::class.java)
        .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }
        .setup().get()
    private val fragment = EditorFragment().apply {
        arguments = EditorFragmentArgs.Builder(node.id).build().toBundle()
    }

    @After
    fun tearDown() = app.graph.db.close()

    private fun openEditor(): EditorViewModel {
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val viewModel = ViewModelProvider(fragment)[EditorViewModel::class.java]
        awaitUntil { viewModel.state.value.videoURI == null } // the node has loaded
        // Past the safe-click interval, counted from the clock's start.
        shadowOf(host.mainLooper).idleFor(java.time.Duration.ofSeconds(1))
        return viewModel
    }

    @Test
    fun takenVideoComesBackToTheNode() {
        openEditor()

        fragment.requireView().findViewById<View>(R.id.barMenuVideo).performClick()
        shadowOf(host.mainLooper).idle()
        val cameraIntent = shadowOf(host).nextStartedActivityForResult
        assertEquals(GpuCameraActivity::class.java.name, cameraIntent.intent.component?.className)

        val result = Intent().putExtra(GpuCameraActivity.INTENT_KEY_FILEPATH, "/videos/take.mp4")
        shadowOf(host).receiveResult(cameraIntent.intent, Activity.RESULT_OK, result)

        awaitUntil {
            runBlocking { app.graph.editorLogic.getNode(node.id) }?.videoConfig?.video?.path == "/videos/take.mp4"
        }
    }

    @Test
    fun publishHandsTheProjectToTheRouter() {
        openEditor()

        fragment.requireView().findViewById<View>(R.id.publish).performClick()
        awaitUntil { app.openedPublications.isNotEmpty() }

        assertEquals(listOf(project.id), app.openedPublications)
    }
}
