/*
 * Closed set of singleton error causes, so a when over them can be exhaustive.
 */
package com.priberio.android.liteeditor.video

sealed class ErrorCause {
    object TooShort : ErrorCause()
    object Unknown : ErrorCause()
}
