/*
 * Runs the whole publishing path against the stub server. The main screen is signed in lazily, and
 * an EditorGraph gives direct access to the editor's project database. publish() writes a one-node
 * project with a real video through the editor logic and opens its publication screen. It
 * optionally rewrites the description there, then taps publish. Robolectric only records the
 * service start, so the test builds DraftUploadService from that intent and sends it the start
 * command. uploadState() polls the upload storage until the record settles, and reportedMessage()
 * reads the dialog the screen then shows.
 */
package com.priberio.android.liteeditor.publication

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonParser
import com.priberio.android.AppRun
import com.priberio.android.R
import com.priberio.android.app
import com.priberio.android.idleUntil
import com.priberio.android.liteeditor.service.DraftUploadService
import com.priberio.android.module.DataModule
import com.priberio.android.navController
import com.priberio.android.signIn
import com.priberio.android.startMain
import com.priberio.android.startServer
import com.priberio.android.startedService
import com.priberio.android.stopProcessLifecycle
import com.priberio.android.tap
import com.priberio.android.storage.draft.DraftUploadInfo
import com.priberio.mobileeditor.EditorGraph
import com.priberio.mobileeditor.core.model.GraphPosition
import com.priberio.mobileeditor.core.model.Video
import com.priberio.mobileeditor.core.model.VideoConfig
import com.priberio.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

/**
 * Publishing a project: the publication screen's button starts the upload service, whose task
 * creates the studio project, uploads the video, builds the movie; the app's publish watcher then
 * sees the studio project done and the current screen reports the publication.
 */
@RunWith(RobolectricTestRunner::class)
class PublishUploadTest {

    /**
     * One server for all tests; the publishing account is created on it before any test signs in.
     */
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun start() {
            server = startServer()
            StubServer.createUser("publisher@priberio.local", "publisher", "Secret123")
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.stop()
    }

    /**
     * Each test gets a new class instance, so this lazy value starts and signs in a new main
     * screen on its first use within a test.
     */
    private val main by lazy { startMain().also { it.signIn("publisher", "Secret123") } }
    /**
     * Its database is closed after every test.
     */
    private val editor by lazy { EditorGraph(app) }
    /**
     * A getter, so every read goes back to the application's current storage.
     */
    private val storage get() = app.draftUploadStorage

    @After
    fun tearDown() {
        // Touching editor here creates the graph even in a test that never used it, and then
        // closes its database.
        editor.db.close()
        stopProcessLifecycle()
    }

    /**
     * A one-node project with a recorded video, as the editor leaves it, published from its screen
     * after its description was edited there to each of [editedTo] in turn.
     */
    private fun publish(description: String, editedTo: List<String> = emptyList()): Long {
        // The first movie in the server's feed provides the bytes for the recorded take.
        val movieId = JsonParser.parseString(URL(server.url() + "movies/v2").readText())
            .asJsonObject["data"].asJsonArray[0].asJsonObject["id"].asString
        // The video is written into the app's files directory, so the node points at a file that
        // exists.
        val video = File(app.filesDir, "take.mp4").apply { writeBytes(URL(server.url() + "content/$movieId/video1.mp4").readBytes()) }
        val project = runBlocking {
            // Project, node and start node are saved through the editor's own logic, as the editor
            // would leave them.
            val p = editor.projectsLogic.createProject()
            val node = editor.editorLogic.createNode(p.id, GraphPosition(0, 0))
            editor.editorLogic.updateNode(node.copy(videoConfig = VideoConfig(null, null, emptyList(), Video(video.path))))
            p.copy(startNodeId = node.id, description = description, hashtags = "#walk").also {
                editor.projectsLogic.updateProject(it)
            }
        }

        // Opens the publication screen for exactly this project id.
        main.openPublish(project.id)
        // Waits until the screen shows the stored description, which proves it loaded this
        // project.
        idleUntil { main.findViewById<TextView>(R.id.description)?.takeIf { it.text.toString() == description } }
        assertEquals(R.id.publicationFragment, main.navController().currentDestination?.id)
        val publication = AppRun.current(main)
        // Each edit opens the child form tagged edit_fragment, saves the text and waits for the
        // form to be removed. The screen must then show the new text. With ["My walk", "My first
        // walk"], the second text is the one published.
        editedTo.forEach { text ->
            main.findViewById<View>(R.id.addDescriptionContainer).tap()
            val form = idleUntil { publication.childFragmentManager.findFragmentByTag("edit_fragment")?.view }
            form.findViewById<EditText>(R.id.descriptionEdit).setText(text)
            form.findViewById<View>(R.id.doneButton).tap()
            idleUntil { publication.childFragmentManager.findFragmentByTag("edit_fragment") == null }
            assertEquals(text, main.findViewById<TextView>(R.id.description).text.toString())
        }
        main.findViewById<TextView>(R.id.publishButton).tap()

        // The publish tap only asks for the service; the wait returns the recorded intent.
        val serviceIntent = idleUntil { startedService(DraftUploadService::class.java) }
        // startCommand(0, 1) passes no flags and start id 1, which begins the upload task.
        Robolectric.buildService(DraftUploadService::class.java, serviceIntent).create().startCommand(0, 1)
        return project.id
    }

    /**
     * Returns only UPLOADED or FAILED; any other state maps to null, so polling goes on until the
     * 30_000 limit.
     */
    private fun uploadState(projectId: Long) = idleUntil(30_000) {
        runBlocking { storage.getByDraftId(projectId.toString(), false) }?.status
            ?.takeIf { it == DraftUploadInfo.State.UPLOADED || it == DraftUploadInfo.State.FAILED }
    }

    /** The message of the dialog the current screen shows once the upload is settled. */
    private fun reportedMessage(): String {
        // Waits, with the same long limit, for a dialog that is actually showing, since the result
        // is reported only after the watcher has seen it.
        val dialog = idleUntil(30_000) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        return dialog.findViewById<TextView>(android.R.id.message).text.toString()
    }

    /** A device updated from schema 43 keeps its upload records, as the legacy editor's uploads. */
    @Test
    fun uploadRecordsFromSchema43AreKeptByTheUpdate() {
        // Today's schema stepped back to version 43's upload table, holding one record.
        DataModule().providesDataBase(app).openHelper.writableDatabase.run {
            // The upload table is replaced by the shape it had at schema 43, holding one record.
            execSQL("DROP TABLE draft_uploads")
            execSQL("CREATE TABLE draft_uploads (title TEXT NOT NULL, local_id TEXT NOT NULL, studio_id TEXT, state INTEGER NOT NULL, watched INTEGER NOT NULL, PRIMARY KEY(local_id))")
            execSQL("INSERT INTO draft_uploads VALUES ('Trip', '7', 's7', 3, 1)")
            // Setting the database version to 43 and closing it makes the next open run the
            // upgrade from 43 to the current schema.
            version = 43
            close()
        }
        // A fresh database instance is opened, so the upgrade has to carry the record across.
        val record = runBlocking { DataModule().providesDataBase(app).draftUploadDao().getByDraftId("7", true) }
        assertEquals("Trip", record?.title)
    }

    @Test
    fun publishedProjectBecomesAMovieAndIsReportedAsPublished() {
        // The description is edited twice on the publication screen; the second text is published.
        val projectId = publish("A walk", editedTo = listOf("My walk", "My first walk"))

        // UPLOADED here means the service's task finished creating, uploading and building.
        assertEquals(DraftUploadInfo.State.UPLOADED, uploadState(projectId))
        val feed = URL(server.url() + "movies/v2").readText()
        // The feed text is the failure message, so a miss shows what was published instead.
        assertTrue(feed, feed.contains("My first walk"))

        // The watcher polls the studio project (every 3 s); once published the screen says so and
        // the local project goes.
        assertEquals(main.getString(R.string.success_upload), reportedMessage())
        // The project is removed locally only after success; compare the failed case, where it
        // stays.
        assertTrue(runBlocking { editor.projectsLogic.getAllProjects() }.none { it.id == projectId })
    }

    @Test
    fun failedBuildIsReportedAndTheProjectKept() {
        // Only the next request to the builder path gets a 500, so the build step fails while
        // project creation and video upload still succeed.
        StubServer.failNextRequests(1, 500, "/builder-ugc")
        val projectId = publish("Rainy walk")

        // The failed build leaves the record FAILED rather than stuck in between.
        assertEquals(DraftUploadInfo.State.FAILED, uploadState(projectId))
        assertEquals(main.getString(R.string.failure_upload), reportedMessage())
        // The local project is kept on failure, so it can be published again.
        assertTrue(runBlocking { editor.projectsLogic.getAllProjects() }.any { it.id == projectId })
    }
}
