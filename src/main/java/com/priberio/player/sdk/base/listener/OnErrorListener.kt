/*
 * Single-method callback receiving a non-null Throwable; usable as a lambda.
 */
package com.priberio.player.sdk.base.listener

fun interface OnErrorListener {
    fun onError(error: Throwable)
}
