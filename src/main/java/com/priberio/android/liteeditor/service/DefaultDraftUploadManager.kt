/*
 * Tracks draft upload tasks and tells registered listeners once every one of them has completed.
 * enqueue builds a task through the factory, appends it to a copy-on-write queue and calls its
 * upload. If no polling loop is marked running, it then starts one on a single background thread.
 * That loop calls watch every updateTime milliseconds. Once all tasks report completion it clears
 * the running flag, notifies the listeners and ends, and the next enqueue starts a new loop.
 */
package com.priberio.android.liteeditor.service

import com.priberio.android.model.liteeditor.UploadDraftRequestData

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class DefaultDraftUploadManager(
    private val uploadTaskFactory: ProjectUploadTaskFactory,
    private val updateTime: Long = DEFAULT_UPDATE_TIME
): DraftUploadManager {
    private val listeners: MutableList<DraftUploadManager.OnAllCompletedListener> = mutableListOf()
    private val queue: MutableList<DraftUploadTask> = CopyOnWriteArrayList()

    private val executor: Executor = Executors.newSingleThreadExecutor()

    @Volatile
    private var runningState = RunningState()

    private fun watch() {
        if (isAllCompleted()) {
            runningState.isRunning = false
            listeners.forEach { it.onAllCompleted() }
        }
    }

    override fun addOnAllCompletedListener(listener: DraftUploadManager.OnAllCompletedListener) {
        listeners.add(listener)
        // An empty queue counts as all completed, so a listener added before any enqueue is called
        // at once, and it is called again when later uploads finish.
        if (isAllCompleted()) {
            listener.onAllCompleted()
        }
    }

    override fun cancel(uploadData: UploadDraftRequestData) {
        // Only the first unfinished task with equal request data is cancelled.
        queue.firstOrNull { it.uploadRequestData == uploadData && !it.isCompleted }?.cancel()
    }

    override fun enqueue(uploadData: UploadDraftRequestData) {
        synchronized(runningState) {
            val task = uploadTaskFactory.createTask(uploadData)
            queue.add(task)
            task.upload()

            // Checking and setting the flag under the same lock means enqueue starts the watcher
            // only when none is marked running. With the default 1500 ms interval, a finished
            // batch is reported up to about 1.5 s after its last task completes.
            if (!runningState.isRunning) {
                runningState.isRunning = true
                runWatcher()
            }
        }
    }

    override fun isAllCompleted(): Boolean {
        return getAll().all { it.isCompleted }
    }

    // Polls the queue every updateTime ms until all tasks are completed
    private fun runWatcher() {
        executor.execute {
            while (true) {
                watch()

                if (!runningState.isRunning) {
                    break
                }

                Thread.sleep(updateTime)
            }
        }
    }

    /**
     * Returns the live queue, not a copy. Completed tasks are never removed here, so
     * isAllCompleted keeps counting them.
     */
    override fun getAll(): List<DraftUploadTask> {
        return queue
    }

    override fun removeOnAllCompletedListener(listener: DraftUploadManager.OnAllCompletedListener) {
        listeners.remove(listener)
    }

    inner class RunningState(
        var isRunning: Boolean = false
    )

    companion object {
        const val DEFAULT_UPDATE_TIME = 1500L
    }
}
