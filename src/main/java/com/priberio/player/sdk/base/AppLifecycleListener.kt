/*
 * Callbacks for an app's resume, pause and destroy lifecycle stages.
 */
package com.priberio.player.sdk.base

interface AppLifecycleListener {
    fun onResume()
    fun onPause()
    fun onDestroy()
}
