/*
 * A marker-based state with an optional millisecond timeout, null by default.
 */
package com.priberio.player.sdk

class DelayState(val timeoutMillis: Long? = null) : BaseWithMarker()
