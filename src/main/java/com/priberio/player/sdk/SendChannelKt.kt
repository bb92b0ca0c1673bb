package com.priberio.player.sdk

import kotlinx.coroutines.channels.SendChannel

/**
 * Sends the element without suspending, ignoring any Throwable thrown while sending.
 * @param element the element to send
 * @return `true` if the element was sent, `false` otherwise
 */
fun <E> SendChannel<E>.trySendSafely(element: E): Boolean {
    return try {
        // A full or closed channel also gives false; the element is then dropped, not retried.
        trySend(element).isSuccess
    } catch (e: Throwable) {
        false
    }
}
