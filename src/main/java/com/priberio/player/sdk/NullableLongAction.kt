/*
 * BaseWithMarker action carrying an optional Long value, null by default.
 */
package com.priberio.player.sdk

internal class NullableLongAction(val value: Long? = null) : BaseWithMarker()
