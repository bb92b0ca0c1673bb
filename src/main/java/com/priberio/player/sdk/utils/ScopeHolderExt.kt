/*
 * Runs an optional suspend block through async in the holder's scope and passes any thrown error
 * to an optional handler instead of rethrowing it. runAsync discards the returned Deferred.
 */
@file:JvmName("ScopeHolderKt")

package com.priberio.player.sdk.utils

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

fun <T> ScopeHolder.runAsync(
    block: (suspend () -> T)? = null,
    error: ((Throwable) -> Unit)? = null
) {
    runDeferredAsync(block, error)
}

fun <T> ScopeHolder.runDeferredAsync(
    block: (suspend () -> T)? = null,
    error: ((Throwable) -> Unit)? = null
) = scope.async(start = CoroutineStart.DEFAULT) {
    try {
        block?.invoke()
    } catch (e: Throwable) {
        error?.invoke(e)
        // After a failure, or when no block is given, the Deferred completes with null.
        null
    }
}
