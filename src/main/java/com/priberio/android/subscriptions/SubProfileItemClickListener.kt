/*
 * Callback passed to each row's view holder, receiving that row's item.
 */
package com.priberio.android.subscriptions

fun interface SubProfileItemClickListener {
    fun onSubProfileItemClick(subProfileItem: SubProfileItem)
}
