/*
 * Base for interactive views whose attach, detach and view removal run on the main thread. Each of
 * these calls posts its work to a main-looper Handler, so calls made from any thread run there in
 * the order they were posted. attach adds the view to the parent and calls onAttach. detach
 * optionally removes the view, then marks the container detached and calls onDetach; once
 * detached, the container cannot be attached again. removeView clears the handler queue, and
 * detachPending lets it finish a detach whose posted task that clearing would discard.
 */
package com.priberio.player.sdk.android.defaultplayer.container

import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import com.priberio.player.sdk.base.interactive.InteractiveLifecycleListener
import com.priberio.player.sdk.player.base.listener.PlaybackStateListener.PlaybackState
import com.priberio.player.sdk.utils.logD

/**
 * Just a container for interactive view. It just able to be attached to view
 * parent and handle main callbacks relative to the Interactive.
 */
abstract class ControlContainer : InteractiveLifecycleListener {

    private var parentView: ViewGroup? = null

    private var attached = false
    val isAttached
        get() = attached

    private var detached = false
    val isDetached
        get() = detached

    private var viewRemoved = false
    val isViewRemoved
        get() = viewRemoved

    /**
     * Volatile because detach may set this off the main thread, while removeView's task reads it
     * on the main thread.
     */
    @Volatile
    private var detachPending = false

    protected var paused = false

    private val handler = Handler(Looper.getMainLooper())

    open var autoRemoveView: Boolean = true

    protected var playbackState: PlaybackState = PlaybackState.READY

    fun postTask(task: () -> Unit) {
        handler.post {
            task()
        }
    }

    fun attach(container: ViewGroup) {
        postTask {
            logD { "attach" }

            if (isDetached) {
                // This runs inside the posted task, so the exception is raised on the main thread,
                // not to the caller of attach.
                throw IllegalArgumentException("Can not attach detached view")
            }

            if (isAttached) {
                Log.w(LOG_TAG, "This view already attached! View: $this")
                return@postTask
            }

            attached = true
            parentView = container
            // The base view is null, so for such containers only the attach state changes.
            view?.let { container.addView(it) }
            viewRemoved = false

            onAttach()
        }
    }

    fun detach() {
        detachPending = true
        postTask {
            logD { "detach" }

            if (isDetached) {
                Log.w(LOG_TAG, "This view already detached! View: $this")
                return@postTask
            }

            // removeView posts its own task, so the view is removed after detached is set and
            // onDetach below has run.
            if (autoRemoveView) {
                removeView()
            }

            detached = true
            onDetach()
        }
    }

    /**
     * Removes view from parent and clears all pending callbacks and messages.
     */
    fun removeView() {
        postTask {
            viewRemoved = true
            parentView?.let { parent ->
                view?.let {
                    parent.removeView(it)
                }
                parentView = null
            }

            // Clear all pending callbacks and messages
            handler.removeCallbacksAndMessages(null)

            // Clearing the queue can drop a detach task posted before removeView ran. Completing
            // the detach here still calls onDetach exactly once, because the detached flag blocks
            // a repeat.
            if (detachPending && !detached) {
                detached = true
                onDetach()
            }
        }
    }

    /**
     * Get state of view.
     */
    open fun getState(): Parcelable? = null

    open val view: View?
        get() = null

    override fun onAttach() {}

    override fun onDetach() {}

    @CallSuper
    override fun onPlay(time: Long) {
        paused = false
    }

    @CallSuper
    override fun onPause(positionMs: Long) {
        paused = true
    }

    override fun onPlaybackState(time: Long, state: PlaybackState) {
        super.onPlaybackState(time, state)

        playbackState = state
    }

    @CallSuper
    override fun onDestroy() {
        // Destruction goes through detach, so the view is removed when autoRemoveView is true.
        detach()
    }

    companion object {
        const val LOG_TAG = "InteractiveView"
    }
}
