/*
 * An id, a display title and a backend base URL.
 */
package com.priberio.android.debug

data class EndPoint(val id: Int, val title: String, val endPoint: String)
