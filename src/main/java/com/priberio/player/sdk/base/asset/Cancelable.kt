/*
 * Single-method handle for stopping a pending operation, usable as a lambda.
 */
package com.priberio.player.sdk.base.asset

fun interface Cancelable {
    fun cancel()
}
