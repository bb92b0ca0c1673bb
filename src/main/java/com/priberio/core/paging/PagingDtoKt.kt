/*
 * Returns true only when the DTO is present and both cursors are non-null. One missing cursor
 * gives false.
 */
package com.priberio.core.paging

fun PagingDto?.isNotEmpty(): Boolean = !(this == null || after == null || before == null)
