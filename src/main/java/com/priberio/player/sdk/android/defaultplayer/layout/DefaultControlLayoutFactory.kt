/*
 * Turns a layout type name into a ControlLayout. "relative" is the only known name, matched after
 * trimming and lowercasing, so " Relative " also matches.
 */
package com.priberio.player.sdk.android.defaultplayer.layout

import android.content.Context
import java.util.Locale

class DefaultControlLayoutFactory(
    val context: Context,
    val isLenient: Boolean = false
) : ControlLayoutFactory {

    override fun create(type: String): ControlLayout {
        return when (type.trim().lowercase(Locale.US)) {
            "relative" -> RelativeControlLayout(context)
            else -> {
                // An unknown name falls back to the relative layout when isLenient is true, and
                // otherwise throws IllegalArgumentException.
                if (isLenient) {
                    RelativeControlLayout(context)
                } else {
                    throw IllegalArgumentException("Unsupported layout type $type")
                }
            }
        }
    }
}
