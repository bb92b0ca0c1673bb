/*
 * Closed set of increment kinds with fixed integer ids, Unknown being 0; CounterIncrementBody's
 * action field is a plain Int.
 */
package com.priberio.android.api.network.body

sealed class IncrementType(val id: Int) {

    object Unknown : IncrementType(0)

    object StartWatchingIncrement : IncrementType(1)

    object EndWatchingIncrement : IncrementType(2)

    object ReplayIncrement : IncrementType(3)

    object ShareIncrement : IncrementType(4)

    object InteractionIncrement : IncrementType(5)
}
