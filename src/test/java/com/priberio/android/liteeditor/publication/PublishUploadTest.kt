package com.priberio.android.liteeditor.publication

import android.widget.TextView
import com.google.gson.JsonParser
import com.priberio.android.R
import com.priberio.android.app
import com.priberio.android.idleUntil
import com.priberio.android.liteeditor.service.DraftUploadService
import com.priberio.android.navController
import com.priberio.android.signIn
import com.priberio.android.startMain
import com.priberio.android.startServer
import com.priberio.android.tap
import com.priberio.android.storage.draft.DraftUploadInfo
import com.priberio.mobileeditor.EditorGraph
import com.priberio.mobileeditor.core.model.GraphPosition
import com.priberio.mobileeditor.core.model.Video
import com.priberio.mobileeditor.core.model.VideoConfig
import com.priberio.stubserver.StubServer
import kotlinx.coroutines.runBlocking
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

    @Test
    fun publishedProjectBecomesAMovieAndIsReportedAsPublished() {
        StubServer.createUser("publisher@priberio.local", "publisher", "Secret123")
        val main = startMain()
        main.signIn("publisher", "Secret123")

        // A one-node project with a recorded video, as the editor leaves it.
        val movieId = JsonParser.parseString(URL(server.url() + "movies/v2").readText())
            .asJsonObject["data"].asJsonArray[0].asJsonObject["id"].asString
        val video = File(app.filesDir, "take.mp4").apply { writeBytes(URL(server.url() + "content/$movieId/video1.mp4").readBytes()) }
        val editor = EditorGraph(app)
        val project = runBlocking {
            val p = editor.projectsLogic.createProject()
            val node = editor.editorLogic.createNode(p.id, GraphPosition(0, 0))
            editor.editorLogic.updateNode(node.copy(videoConfig = VideoConfig(null, null, emptyList(), Video(video.path))))
            p.copy(startNodeId = node.id, description = "My first walk", hashtags = "#walk").also {
                editor.projectsLogic.updateProject(it)
            }
        }

        main.openPublish(project.id)
        idleUntil { main.findViewById<TextView>(R.id.description)?.takeIf { it.text.toString() == "My first walk" } }
        assertEquals(R.id.publicationFragment, main.navController().currentDestination?.id)
        main.findViewById<TextView>(R.id.publishButton).tap()

        val serviceIntent = idleUntil { shadowOf(app).nextStartedService }
        Robolectric.buildService(DraftUploadService::class.java, serviceIntent).create().startCommand(0, 1)
        val storage = app.draftUploadStorage
        val uploaded = idleUntil(30_000) {
            runBlocking { storage.getByDraftId(project.id.toString(), false) }?.takeIf { it.status in listOf(DraftUploadInfo.State.UPLOADED, DraftUploadInfo.State.FAILED) }
        }
        assertEquals(DraftUploadInfo.State.UPLOADED, uploaded.status)
        val feed = URL(server.url() + "movies/v2").readText()
        assertTrue(feed, feed.contains("My first walk"))

        // The watcher polls the studio project (every 3 s); once published the screen says so and
        // the local project goes.
        val dialog = idleUntil(30_000) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(main.getString(R.string.success_upload), dialog.findViewById<TextView>(android.R.id.message).text.toString())
        assertTrue(runBlocking { editor.projectsLogic.getAllProjects() }.none { it.id == project.id })
        editor.db.close()
    }
}
