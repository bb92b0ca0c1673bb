package com.priberio.android.liteeditor

import android.view.View
import com.priberio.android.R
import com.priberio.android.app
import com.priberio.android.idleUntil
import com.priberio.android.liteeditor.editor.EditorActivity
import com.priberio.android.liteeditor.node.NodeFragment
import com.priberio.android.navController
import com.priberio.android.startMain
import com.priberio.android.startServer
import com.priberio.android.startedService
import com.priberio.android.liteeditor.service.DraftUploadService
import com.priberio.android.stopProcessLifecycle
import com.priberio.android.tap
import com.priberio.android.withText
import com.priberio.stubserver.StubServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The studio tab's projects list and the activity-based editor of interactive drafts. */
@RunWith(RobolectricTestRunner::class)
class DraftsAndEditorTest {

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
    fun newInteractiveDraftOpensTheEditorWhichRefusesToPublishItEmpty() {
        val main = startMain()
        main.findViewById<View>(R.id.bottomNav).findViewById<View>(R.id.projectsFragment).tap()
        assertEquals(R.id.projectsFragment, main.navController().currentDestination?.id)

        // An empty list offers its own "new" button, which asks for the kind of project.
        main.findViewById<View>(R.id.newDraftWhenEmpty).tap()
        val chooser = ShadowDialog.getLatestDialog()
        val interactive = main.getString(R.string.my_project_screen_interactive_video_button)
        val item = idleUntil { chooser.window!!.decorView.withText(interactive) }
        (item.parent as? View)?.takeIf { it.hasOnClickListeners() }?.tap() ?: item.tap()

        val editorIntent = idleUntil { shadowOf(main).nextStartedActivity }
        assertEquals(EditorActivity::class.java.name, editorIntent.component?.className)
        val draftId = editorIntent.getIntExtra(EditorActivity.INTENT_PARAM_PROJECT_ID, -1)
        assertTrue(draftId > 0)

        val editor = Robolectric.buildActivity(EditorActivity::class.java, editorIntent).setup().get()
        idleUntil { editor.supportFragmentManager.findFragmentByTag(EditorActivity.FRAGMENT_TAG) as? NodeFragment }

        // A draft without videos fails validation: an error shows and nothing is uploaded.
        editor.publish()
        idleUntil { ShadowDialog.getLatestDialog()?.takeIf { it !== chooser && it.isShowing } }
        assertNull(startedService(DraftUploadService::class.java))
        assertTrue(!editor.isFinishing)
    }
}
