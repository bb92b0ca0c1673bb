/*
 * Single-method callback, usable as a lambda, receiving a WalkthroughHistory.
 */
package com.priberio.player.sdk.base.listener

import com.priberio.player.sdk.base.model.WalkthroughHistory

fun interface OnWalkthroughHistoryChangeListener {
    fun onWalkthroughHistoryChange(walkthroughHistory: WalkthroughHistory)
}
