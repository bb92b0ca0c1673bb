/*
 * Turns each chapter update from an InteractivePlayer into a timed callback for that chapter's
 * earliest-starting container, scheduled notifyBefore ahead of its start. Assigning player moves
 * the chapter observer to the new player and restarts a flow fed by TimePointsProducer, which
 * keeps only this class's time points and hands their container to the listener on the main
 * thread. ON_DESTROY clears the player and cancels the scope.
 */
package com.priberio.player.sdk.base.hooks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.priberio.player.sdk.TimePointsProducer
import com.priberio.player.sdk.base.InteractivePlayer
import com.priberio.player.sdk.base.listener.OnCurrentChapterUpdateListener
import com.priberio.player.sdk.base.model.Chapter
import com.priberio.player.sdk.base.model.Container
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.min

class InteractiveEventNix(private val notifyBefore: Long) : LifecycleEventObserver, OnCurrentChapterUpdateListener {
  private val scope = CoroutineScope(Dispatchers.Main)
  private var timePointsJob: Job? = null
  var player: InteractivePlayer? = null
    set(value) {
      field?.currentChapterUpdateObservable?.removeObserver(this)
      value?.currentChapterUpdateObservable?.addObserver(this)
      // Cancelling first stops the previous player's time points reaching the listener; a null
      // player leaves no job running.
      timePointsJob?.cancel()
      timePointsJob = value?.let {
        callbackFlow<Any?> { with(TimePointsProducer(value)) { produceTimePoints() } }
          .filterIsInstance<InteractiveEventNixTimePoint>()
          .flowOn(Dispatchers.IO)
          .onEach { onInteractiveEventNixListener?.invoke(it.event) }
          .launchIn(scope)
      }
      // Assigned last so that the removeObserver call above still targets the previous player.
      field = value
    }
  var onInteractiveEventNixListener: ((event: Container) -> Unit)? = null

  override fun onCurrentChapterUpdate(currentChapter: Chapter) {
    player?.run {
      // Find container that starts the earliest, this is the one we want to trigger
      val first: Container? =
          currentChapter.containers.fold<Container, Container?>(null) { acc, container ->
            if (acc == null) return@fold container
            // On equal start times the earlier container in the list wins.
            minOf(acc, container, compareBy { it.startTime })
          }
      first ?: return
      // Schedule the point notifyBefore ahead of the container start, clamped at zero
      val time = maxOf(first.startTime - notifyBefore, 0L)
      // With startTime 5000 and notifyBefore 2000 the point is 3000; with startTime 1000 it clamps
      // to 0; a negative notifyBefore is capped at startTime.
      addTimePoint(min(first.startTime, time), InteractiveEventNixTimePoint(first))
    }
  }

  fun onDestroy() {
    player = null
    // Runs after player = null so the time-point job is already cancelled and the observer
    // removed.
    scope.cancel()
  }

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    if (event == Lifecycle.Event.ON_DESTROY) {
      onDestroy()
    }
  }

  data class InteractiveEventNixTimePoint(val event: Container)
}
