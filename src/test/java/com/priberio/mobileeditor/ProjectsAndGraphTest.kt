/*
 * Checks that projects and their node graph are kept by EditorGraph's storage: projectsLogic
 * creates, lists and removes projects, and editorLogic creates, moves, links and removes nodes.
 * Each test builds its own EditorGraph and closes its db when done. The second test closes one
 * graph and reads everything back through a new one.
 */
package com.priberio.mobileeditor

import com.priberio.mobileeditor.core.model.ButtonControl
import com.priberio.mobileeditor.core.model.GraphPosition
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProjectsAndGraphTest {

    @Test
    fun projectsAreCreatedListedAndDeleted() = runBlocking {
        val graph = EditorGraph()
        val first = graph.projectsLogic.createProject()
        val second = graph.projectsLogic.createProject()
        // A node on the second project only, so removing that project can be shown to remove its
        // nodes as well.
        graph.editorLogic.createNode(second.id, GraphPosition(0, 0))

        // Projects are expected back in creation order.
        assertEquals(listOf(first.id, second.id), graph.projectsLogic.getAllProjects().map { it.id })

        graph.projectsLogic.removeProject(second.id)

        assertEquals(listOf(first.id), graph.projectsLogic.getAllProjects().map { it.id })
        assertTrue(graph.editorLogic.getNodesByProjectId(second.id).isEmpty())
        graph.db.close()
    }

    @Test
    fun graphIsKeptAfterReopening() = runBlocking {
        val graph = EditorGraph()
        val project = graph.projectsLogic.createProject()
        val start = graph.editorLogic.createNode(project.id, GraphPosition(0, 0))
        val next = graph.editorLogic.createNode(project.id, GraphPosition(1, 0))
        val removed = graph.editorLogic.createNode(project.id, GraphPosition(0, 1))

        // A choice of the start node leads to the next node.
        val choice = graph.editorLogic.createControl(start.id, ButtonControl::class)
        // The control is rebuilt with the same id, node, layout params and props but with next as
        // its third argument; after reopening, next.id is expected as its refNodeId.
        graph.editorLogic.updateControl(
            ButtonControl(choice.id, start.id, next.id, choice.layoutParams, choice.props)
        )
        graph.editorLogic.updateNode(next.copy(position = GraphPosition(2, 3)))
        graph.editorLogic.removeNode(removed.id)
        graph.db.close()

        // Built after the first graph's db was closed, so whatever it reads comes from storage,
        // not from objects the first graph held.
        val reopened = EditorGraph()
        val nodes = reopened.editorLogic.getNodesByProjectId(project.id).associateBy { it.id }
        assertEquals(setOf(start.id, next.id), nodes.keys)
        assertEquals(GraphPosition(0, 0), nodes.getValue(start.id).position)
        assertEquals(GraphPosition(2, 3), nodes.getValue(next.id).position)
        val controls = reopened.editorLogic.getControlsByNodeId(start.id)
        assertEquals(listOf(next.id), controls.map { it.refNodeId })
        assertTrue(controls.single() is ButtonControl)
        reopened.db.close()
    }
}
