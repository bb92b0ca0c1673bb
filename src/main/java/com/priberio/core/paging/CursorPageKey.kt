/*
 * A page key that carries a nullable cursor string. It is not a data class, so toString is written
 * out to show the cursor.
 */
package com.priberio.core.paging

class CursorPageKey(val cursor: String?) : PageKey() {
    override fun toString(): String {
        return "CursorPageKey(cursor=${cursor})"
    }
}
