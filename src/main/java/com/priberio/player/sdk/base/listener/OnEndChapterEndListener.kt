/*
 * Fun interface with one no-argument callback, onLastChapterEnd, so lambdas fit.
 */
package com.priberio.player.sdk.base.listener

fun interface OnEndChapterEndListener {
    fun onLastChapterEnd()
}
