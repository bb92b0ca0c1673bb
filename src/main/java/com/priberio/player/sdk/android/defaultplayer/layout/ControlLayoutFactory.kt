/*
 * Builds a ControlLayout from a layout type name.
 */
package com.priberio.player.sdk.android.defaultplayer.layout

interface ControlLayoutFactory {

    fun create(type: String): ControlLayout
}
