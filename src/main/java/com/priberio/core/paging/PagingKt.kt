/*
 * Returns true only when both keys are CursorPageKeys with non-null cursors. An InitPageKey counts
 * as empty.
 */
package com.priberio.core.paging

fun Paging?.isNotEmpty(): Boolean =
    this != null && this.after.extractCursorOrNull() != null && this.before.extractCursorOrNull() != null
