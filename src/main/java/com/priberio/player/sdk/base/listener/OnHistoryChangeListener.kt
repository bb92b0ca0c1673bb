/*
 * Fun interface receiving a History value; a lambda can implement it.
 */
package com.priberio.player.sdk.base.listener

import com.priberio.player.sdk.base.model.History

fun interface OnHistoryChangeListener {
    fun onHistoryChange(history: History)
}
