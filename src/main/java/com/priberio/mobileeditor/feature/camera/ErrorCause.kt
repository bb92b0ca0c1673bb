/*
 * Closed set of two error reasons, Unknown and TooShort.
 */
package com.priberio.mobileeditor.feature.camera

sealed class ErrorCause{
    object Unknown : ErrorCause()

    object TooShort : ErrorCause()
}
