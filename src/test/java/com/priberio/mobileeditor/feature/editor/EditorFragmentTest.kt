/*
 * Opens EditorFragment the way the app does, through the main activity's navigation, on a node of
 * a newly created project. The field initialisers create the graph, project, node and main
 * activity anew for each test, in that order, and tearDown closes the db and stops the process
 * lifecycle. One test answers the camera started by the video button and expects the file path on
 * the stored node. The other presses publish and expects the publication destination with the
 * project's id.
 */
package com.priberio.mobileeditor.feature.editor

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.priberio.android.app
import com.priberio.android.navController
import com.priberio.android.startMain
import com.priberio.android.startServer
import com.priberio.android.stopProcessLifecycle
import com.priberio.mobileeditor.EditorGraph
import com.priberio.mobileeditor.R
import com.priberio.mobileeditor.awaitUntil
import com.priberio.mobileeditor.core.model.GraphPosition
import com.priberio.mobileeditor.feature.camera.GpuCameraActivity
import com.priberio.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The editor screen as the app opens it: a destination of the main screen's navigation. */
@RunWith(RobolectricTestRunner::class)
class EditorFragmentTest {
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

    private val graph = EditorGraph(app)
    private val project = runBlocking { graph.projectsLogic.createProject() }
    private val node = runBlocking { graph.editorLogic.createNode(project.id, GraphPosition(0, 0)) }
    private val main = startMain()

    @After
    fun tearDown() {
        graph.db.close()
        stopProcessLifecycle()
    }

    private fun openEditor(): EditorFragment {
        // Navigates with the node's id as argument, then idles the main looper so the fragment
        // transaction runs before the fragment is looked up.
        main.navController().navigate(
            com.priberio.android.R.id.editorFragment,
            EditorFragmentArgs.Builder(node.id).build().toBundle(),
        )
        shadowOf(main.mainLooper).idle()
        val navHost = main.supportFragmentManager.findFragmentById(com.priberio.android.R.id.nav_host_fragment) as NavHostFragment
        // The nav host makes the shown destination its primary navigation fragment, so the cast
        // fails the test if that is not the editor.
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as EditorFragment
        val viewModel = ViewModelProvider(fragment)[EditorViewModel::class.java]
        awaitUntil { viewModel.state.value.videoURI == null } // the node has loaded
        // Past the safe-click interval, counted from the clock's start.
        shadowOf(main.mainLooper).idleFor(java.time.Duration.ofSeconds(1))
        return fragment
    }

    @Test
    fun takenVideoComesBackToTheNode() {
        val fragment = openEditor()

        fragment.requireView().findViewById<View>(R.id.barMenuVideo).performClick()
        shadowOf(main.mainLooper).idle()
        val cameraIntent = shadowOf(main).nextStartedActivityForResult
        assertEquals(GpuCameraActivity::class.java.name, cameraIntent.intent.component?.className)

        val result = Intent().putExtra(GpuCameraActivity.INTENT_KEY_FILEPATH, "/videos/take.mp4")
        // The path is only stored, never opened, so it need not exist.
        shadowOf(main).receiveResult(cameraIntent.intent, Activity.RESULT_OK, result)

        awaitUntil {
            // Reads the node from storage rather than from the view model, so the path must have
            // been saved.
            runBlocking { graph.editorLogic.getNode(node.id) }?.videoConfig?.video?.path == "/videos/take.mp4"
        }
    }

    @Test
    fun publishOpensThePublicationOfTheProject() {
        val fragment = openEditor()

        fragment.requireView().findViewById<View>(R.id.publish).performClick()
        awaitUntil { main.navController().currentDestination?.id == com.priberio.android.R.id.publicationFragment }

        // draftId must carry the project's id, not the node's.
        assertEquals(project.id, main.navController().currentBackStackEntry?.arguments?.getLong("draftId"))
    }
}
