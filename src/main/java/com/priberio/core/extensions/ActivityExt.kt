/*
 * Exposes an activity's soft-keyboard visibility as a flow. An insets listener on the content root
 * checks whether the IME inset is visible and pushes OPEN or CLOSED into a callback flow. Repeated
 * equal states are then filtered out.
 */
package com.priberio.core.extensions

import android.app.Activity
import android.view.View
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

@ExperimentalCoroutinesApi
fun Activity.keyboardStatus(): Flow<KeyboardStatus> = callbackFlow {
    val rootView = this@keyboardStatus.findRootView()

    // The insets are returned unchanged, so the callback only observes them.
    rootView.doOnApplyWindowInsets { _, insets, _ ->
        val status = if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
            KeyboardStatus.OPEN
        } else {
            KeyboardStatus.CLOSED
        }
        // trySend does not suspend; a value the channel cannot accept is dropped instead of
        // blocking the insets callback.
        this@callbackFlow.trySend(status)
        insets
    }
    // Keeps the producer running until the collector cancels.
    awaitClose { }
}.distinctUntilChanged()

fun Activity.findRootView(): View {
    // android.R.id.content is the activity's content frame, so insets are observed on that view.
    return findViewById(android.R.id.content)
}
