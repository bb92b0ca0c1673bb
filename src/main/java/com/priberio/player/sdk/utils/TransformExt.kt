/*
 * Folds a flow into running values: the first element seeds the accumulator via initExtractor,
 * then operation combines it with each later element, and every result is emitted.
 */
package com.priberio.player.sdk.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Similar to scan but extracts initial value dynamically and it's strongly typed.
 */
inline fun <T, R> Flow<T>.scanWithExtractInitial(
    crossinline initExtractor: suspend (T) -> R,
    crossinline operation: suspend (R, T) -> R
): Flow<R> = flow {
    // A private sentinel marks "nothing seen yet", so an R value of null still counts as a real
    // accumulator.
    val unset = Any()
    var accumulator: Any? = unset

    collect { value ->
        @Suppress("UNCHECKED_CAST")
        val current = if (accumulator === unset) {
            initExtractor(value)
        } else {
            operation(accumulator as R, value)
        }
        accumulator = current
        emit(current)
    }
}
