/*
 * Holds the optional after and before page keys. Both are null by default.
 */
package com.priberio.core.paging

data class Paging(
    val after: PageKey? = null,
    val before: PageKey? = null
)
