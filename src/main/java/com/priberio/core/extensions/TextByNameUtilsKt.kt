/*
 * Looks up a localized server error message by its code. When no resource matches, it falls back
 * to the generic 0000 string.
 */
package com.priberio.core.extensions

import android.content.Context
import com.priberio.core.R

fun Context.getErrorStringResourceByName(stringName: String?): String {
    // getIdentifier returns 0 when no string resource with this name exists.
    val resId = resources.getIdentifier("server.error.$stringName", "string", packageName)
    return if (resId == 0)
        getString(R.string.server_error_0000)
    else getString(resId)
}
