/*
 * A singleton page key with no cursor, so extractCursorOrNull returns null for it.
 */
package com.priberio.core.paging

object InitPageKey : PageKey()
