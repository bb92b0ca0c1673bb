/*
 * Returns the cursor only for a CursorPageKey. A null receiver, InitPageKey or any other key gives
 * null.
 */
package com.priberio.core.paging

fun PageKey?.extractCursorOrNull(): String? {
    return when (this) {
        is CursorPageKey -> cursor
        else -> null
    }
}
