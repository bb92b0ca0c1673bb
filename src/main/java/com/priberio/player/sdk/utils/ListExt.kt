/*
 * Picks a list element at random, with the odds of each element proportional to its weight.
 */
package com.priberio.player.sdk.utils

import kotlin.random.Random

inline fun <T> List<T>.randomByWeight(weightF: (T) -> Double): T {
    val sum = sumOf { weightF(it) }

    val number = Random(System.currentTimeMillis()).nextDouble(sum)
    var max = 0.0
    var chosen = this.random()
    forEach {
        val r = weightF(it)
        // An element wins when the number falls in its cumulative range. With weights 1 and 3, the
        // number 2.5 lies in 1..4, so the second element is picked. On a shared boundary the later
        // element wins.
        val isChosen = max <= number && number <= max + r
        max += r
        if (isChosen) {
            chosen = it
        }
    }
    return chosen
}
