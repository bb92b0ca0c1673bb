/*
 * Declares a single refresh() hook for components that can reload.
 */
package com.priberio.android.feed

interface Refreshable {
    fun refresh()
}
