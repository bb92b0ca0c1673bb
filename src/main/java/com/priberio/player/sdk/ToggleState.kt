/*
 * Marker state carrying a single enabled flag, exposed to Java as a plain field.
 */
package com.priberio.player.sdk

class ToggleState(@JvmField val enabled: Boolean) : BaseWithMarker()
