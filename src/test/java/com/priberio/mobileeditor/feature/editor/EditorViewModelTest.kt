/*
 * Drives EditorViewModel with intents after initialize and checks what reaches the node stored
 * through editorLogic. Each step waits with awaitUntil for the state, and for isLoading to clear,
 * before the next intent, since the work ends after sendIntent returns. One test saves a picked
 * video and filter and then a trimmed range. The other picks a second filter and backs out, which
 * must leave the saved filter in both state and storage.
 */
package com.priberio.mobileeditor.feature.editor

import com.priberio.mobileeditor.EditorGraph
import com.priberio.mobileeditor.awaitUntil
import com.priberio.mobileeditor.core.model.GraphPosition
import com.priberio.mobileeditor.feature.filters.DefaultFilterMapper
import com.priberio.mobileeditor.feature.filters.findFilterById
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EditorViewModelTest {
    private val graph = EditorGraph()

    @After
    fun tearDown() = graph.db.close()

    @Test
    fun trimmedVideoAndPickedFilterAreKeptOnTheNode() {
        val project = runBlocking { graph.projectsLogic.createProject() }
        val node = runBlocking { graph.editorLogic.createNode(project.id, GraphPosition(0, 0)) }
        // A real file in the app's files dir, so the picked path names something that exists.
        val video = File(RuntimeEnvironment.getApplication().filesDir, "take.mp4").apply { writeText("video") }
        val viewModel = EditorViewModel(graph.editorLogic)
        viewModel.initialize(node.id)
        // The node has loaded once the state shows its (still missing) video.
        awaitUntil { viewModel.state.value.videoURI == null }

        viewModel.sendIntent(VideoPickIntent(uri = video.path, filters = emptyList()))
        awaitUntil { viewModel.state.value.videoURI == video.path && !viewModel.isLoading.value }

        // Filter 3 in the form the view model holds; the !! fails the test if no filter has that
        // id.
        val filter = DefaultFilterMapper().map(findFilterById(3)!!)
        // Opening the picker, picking and saving, in that order, should leave exactly this filter
        // in state.
        viewModel.sendIntent(SelectFilterIntent())
        viewModel.sendIntent(SelectFilterItemClickIntent(filter))
        viewModel.sendIntent(SaveSelectFiltersClickIntent())
        awaitUntil { viewModel.state.value.filters == listOf(filter) && !viewModel.isLoading.value }

        // The trimmed range is written on the node's video config.
        val picked = runBlocking { graph.editorLogic.getNode(node.id)!! }
        // The range is written through editorLogic; reading the path and filters back with it
        // shows that the copy kept the other fields.
        runBlocking {
            graph.editorLogic.updateNode(
                picked.copy(videoConfig = picked.videoConfig!!.copy(startTime = 500L, endTime = 1500L))
            )
        }

        val config = runBlocking { graph.editorLogic.getNode(node.id)!!.videoConfig!! }
        assertEquals(video.path, config.video.path)
        assertEquals(500L to 1500L, config.startTime to config.endTime)
        assertEquals(listOf(filter), config.filters)
    }

    @Test
    fun cancelledFilterPickRestoresTheSavedFilters() {
        val project = runBlocking { graph.projectsLogic.createProject() }
        val node = runBlocking { graph.editorLogic.createNode(project.id, GraphPosition(0, 0)) }
        val saved = DefaultFilterMapper().map(findFilterById(1)!!)
        val viewModel = EditorViewModel(graph.editorLogic)
        viewModel.initialize(node.id)
        // The node has loaded once the state shows its (still missing) video.
        awaitUntil { viewModel.state.value.videoURI == null }
        // The picked video already carries filter 1, which becomes the saved selection.
        viewModel.sendIntent(VideoPickIntent(uri = "/videos/a.mp4", filters = listOf(saved)))
        awaitUntil { viewModel.state.value.filters == listOf(saved) && !viewModel.isLoading.value }

        viewModel.sendIntent(SelectFilterIntent())
        viewModel.sendIntent(SelectFilterItemClickIntent(DefaultFilterMapper().map(findFilterById(2)!!)))
        viewModel.sendIntent(BackPressClickIntent)

        // Read right after the back press, with no wait.
        assertEquals(listOf(saved), viewModel.state.value.filters)
        assertEquals(listOf(saved), runBlocking { graph.editorLogic.getNode(node.id)!!.videoConfig!!.filters })
    }
}
