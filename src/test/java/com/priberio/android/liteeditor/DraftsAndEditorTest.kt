/*
 * Robolectric tests create an interactive draft from the studio tab, then drive the editor
 * activity it opens: publishing the empty draft, editing a child node from the graph, and removing
 * a node across recreation. A stub server started once for the class answers the app's requests,
 * and the process lifecycle is stopped after each test. openNewDraft builds the EditorActivity
 * from the intent the main screen starts, and graphOfTwoNodes titles the start node, adds a child
 * behind a button and opens the graph. idleUntil polls for each asynchronous UI change instead of
 * waiting a fixed time.
 */
package com.priberio.android.liteeditor

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.priberio.android.R
import com.priberio.android.app
import com.priberio.android.idleUntil
import com.priberio.android.liteeditor.editor.EditorActivity
import com.priberio.android.liteeditor.node.NodeFragment
import com.priberio.android.liteeditor.node.NodeViewModel
import com.priberio.android.liteeditor.utils.TextInputFragment
import com.priberio.android.navController
import com.priberio.android.startMain
import com.priberio.android.startServer
import com.priberio.android.startedService
import com.priberio.android.liteeditor.service.DraftUploadService
import com.priberio.android.stopProcessLifecycle
import com.priberio.android.tap
import com.priberio.android.withText
import com.priberio.mobileeditor.feature.graph.GraphFragment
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The studio tab's projects list and the activity-based editor of interactive drafts. */
@RunWith(RobolectricTestRunner::class)
class DraftsAndEditorTest {

    /**
     * One server serves every test of the class, so drafts made by earlier tests may still be
     * stored on it.
     */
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

    /**
     * Stops the process lifecycle after each test so the next test's main screen starts from
     * scratch.
     */
    @After
    fun tearDown() = stopProcessLifecycle()

    /** A new interactive draft from the studio tab's empty list, in the editor it opens. */
    private fun openNewDraft(): ActivityController<EditorActivity> {
        val main = startMain()
        // The projects tab sits inside the bottom navigation view, which is why it is found
        // through that view.
        main.findViewById<View>(R.id.bottomNav).findViewById<View>(R.id.projectsFragment).tap()
        assertEquals(R.id.projectsFragment, main.navController().currentDestination?.id)

        // An empty list offers its own "new" button, which asks for the kind of project.
        main.findViewById<View>(R.id.newDraftWhenEmpty).tap()
        // The chooser is taken as the latest dialog, because the tap above is what opened it.
        val chooser = ShadowDialog.getLatestDialog()
        val interactive = main.getString(R.string.my_project_screen_interactive_video_button)
        // The item's text may sit inside a clickable parent, so the tap goes to the parent when it
        // has a listener and to the text otherwise.
        val item = idleUntil { chooser.window!!.decorView.withText(interactive) }
        (item.parent as? View)?.takeIf { it.hasOnClickListeners() }?.tap() ?: item.tap()

        // Robolectric only records the started intent, so the test reads it and builds the editor
        // from it below.
        val editorIntent = idleUntil { shadowOf(main).nextStartedActivity }
        assertEquals(EditorActivity::class.java.name, editorIntent.component?.className)
        // -1 stands for a missing extra, so a positive id shows that the tap created a draft.
        val draftId = editorIntent.getIntExtra(EditorActivity.INTENT_PARAM_PROJECT_ID, -1)
        assertTrue(draftId > 0)

        return Robolectric.buildActivity(EditorActivity::class.java, editorIntent).setup()
    }

    private fun EditorActivity.shown(): Fragment? = supportFragmentManager.findFragmentByTag(EditorActivity.FRAGMENT_TAG)

    @Test
    fun newInteractiveDraftOpensTheEditorWhichRefusesToPublishItEmpty() {
        val editor = openNewDraft().get()
        // Waits until the editor shows its node screen before publishing.
        idleUntil { editor.shown() as? NodeFragment }

        // A draft without videos fails validation: an error shows and nothing is uploaded.
        val before = ShadowDialog.getLatestDialog()
        editor.publish()
        // Waits for a new dialog that is showing, not merely for a latest dialog.
        idleUntil { ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing } }
        // No upload service was started for the draft that failed validation.
        assertNull(startedService(DraftUploadService::class.java))
        assertTrue(!editor.isFinishing)
    }

    /** Saves a node's text form, which then closes. */
    private fun EditorActivity.saveTextForm(text: String) {
        // Waits for both the form and its view, because the binding is used on the next line.
        val form = idleUntil { (supportFragmentManager.findFragmentByTag("node_text_input") as? TextInputFragment)?.takeIf { it.view != null } }
        form.binding.input.setText(text)
        form.binding.saveButton.tap()
        // The form leaving the fragment manager shows that the save went through.
        idleUntil { supportFragmentManager.findFragmentByTag("node_text_input") == null }
    }

    /** Titles the start node, makes a child behind a button named "Next", and opens the graph. */
    private fun EditorActivity.graphOfTwoNodes(): View {
        val root = idleUntil { shown() as? NodeFragment }.requireView()
        root.findViewById<View>(R.id.nodeHeader).tap()
        saveTextForm("Start")
        // The header showing the saved title confirms that the form's text reached the node before
        // the next step.
        idleUntil { root.findViewById<TextView>(R.id.nodeHeader).text.toString() == "Start" }

        // A blank button slot asks for the button's text and makes a child node behind it.
        val buttons = root.findViewById<RecyclerView>(R.id.nodeItemRecyclerView)
        // Position 0 of the button list is the blank slot whose tap asks for a button text.
        idleUntil { buttons.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.nodeButton).tap()
        saveTextForm("Next")

        root.findViewById<View>(R.id.openGraph).tap()
        // The graph replaces the node screen under the same fragment tag.
        return idleUntil { shown() as? GraphFragment }.requireView()
    }

    @Test
    fun nodeFormsCloseOnSaveAndTheGraphsEditOpensTheChosenNode() {
        val editor = openNewDraft().get()
        val graph = editor.graphOfTwoNodes()
        // Position 1 of the graph list is the child made behind "Next".
        idleUntil { graph.findViewById<RecyclerView>(R.id.nodeRV).findViewHolderForAdapterPosition(1) }.itemView.tap()
        // The node's menu: Edit, then Remove.
        idleUntil { graph.findViewById<ViewGroup>(R.id.menuItemRV).getChildAt(0) }.tap()
        // The child's node screen is told apart from the start node's by its node_id argument.
        val child = idleUntil { (editor.shown() as? NodeFragment)?.takeIf { it.requireArguments().containsKey("node_id") } }
        // The view model comes from the fragment's own store, and its node carries the button text
        // it was made behind.
        assertEquals("Next", idleUntil { ViewModelProvider(child)[NodeViewModel::class.java].node.value }.buttonName)
    }

    /** Remove asks first; a dialog open while the editor is recreated is asked once, with its words, and still removes. */
    @Test
    fun theGraphsRemoveAsksOnceAcrossRecreationAndRemovesTheNode() {
        val controller = openNewDraft()
        val graph = controller.get().graphOfTwoNodes()
        idleUntil { graph.findViewById<RecyclerView>(R.id.nodeRV).findViewHolderForAdapterPosition(1) }.itemView.tap()
        // Index 1 of the node menu is Remove.
        idleUntil { graph.findViewById<ViewGroup>(R.id.menuItemRV).getChildAt(1) }.tap()
        idleUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }

        // Recreating restores the open dialog; the restored copy dismisses itself in onCreate, and
        // the screen is expected to show it again.
        controller.recreate()
        val editor = controller.get()
        val title = editor.getString(R.string.removing_node_dialog_title)
        // The removal title must be on the shown dialog, showing that the dialog shown again got
        // its texts back.
        idleUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.window!!.decorView.withText(title) != null } }
        val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }
        // Exactly one dialog is showing, so the restored copy did not stay open beside the new
        // one.
        assertEquals(1, shown.size)
        (shown.single() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).tap()

        val nodes = (editor.shown() as GraphFragment).requireView().findViewById<RecyclerView>(R.id.nodeRV)
        // After confirming, the graph drops from two nodes to one.
        idleUntil { nodes.adapter?.itemCount?.takeIf { it == 1 } }
    }
}
