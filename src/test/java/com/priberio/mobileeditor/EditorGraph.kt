/*
 * Builds the editor's database, repositories and logic by calling the Hilt module methods by hand,
 * so tests get the same objects without a Hilt component. Also adds a wait helper for the main
 * looper.
 */
package com.priberio.mobileeditor

import android.content.Context
import android.os.Looper
import com.priberio.mobileeditor.core.db.EditorDataBase
import com.priberio.mobileeditor.core.di.DataModule
import com.priberio.mobileeditor.core.di.LogicModule
import com.priberio.mobileeditor.core.logic.EditorLogic
import com.priberio.mobileeditor.core.logic.ProjectsLogic
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The editor's objects joined as its Hilt modules (DataModule, LogicModule) join them for the
 * app's component: the "editor" database file, the repositories and the @Actual logic.
 */
class EditorGraph(context: Context = RuntimeEnvironment.getApplication()) {
    private val dataModule = DataModule()
    private val logicModule = LogicModule()

    val db: EditorDataBase = dataModule.providesEditorDatabase(context)
    /**
     * One executor is shared by the control and node repositories.
     */
    private val transactionExecutor = dataModule.providesTransactionExecutor(db)

    val editorLogic: EditorLogic = logicModule.providesEditorLogic(
        dataModule.providesControlRepository(db, dataModule.providesControlDescriberHelper(), transactionExecutor),
        dataModule.providesNodeRepository(db, transactionExecutor),
    )
    /**
     * Initialized after editorLogic, in declaration order, because it is built from it.
     */
    val projectsLogic: ProjectsLogic =
        logicModule.providesProjectsLogic(dataModule.providesProjectRepository(db), editorLogic)
}

/**
 * Runs the main looper until the condition holds: view-model coroutines run on it, and Room
 * answers them from its own threads.
 */
fun awaitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        // Times out with an IllegalStateException from check. The condition is tested first, so a
        // condition that already holds returns without idling.
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
