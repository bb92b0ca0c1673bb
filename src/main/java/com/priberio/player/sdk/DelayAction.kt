/*
 * A network event with an optional timeout in milliseconds, null by default.
 */
package com.priberio.player.sdk

class DelayAction(val timeoutMillis: Long? = null) : NetworkEventListener
