/*
 * Wraps a parcelable one-time value: contentIfNotHandled returns it on the first read and null
 * afterwards, while hasBeenHandled reads the flag without setting it.
 */
package com.priberio.core.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
open class Event<T>(private val content: @RawValue T, var _hasBeenHandled: Boolean = false): Parcelable {

    val hasBeenHandled: Boolean
        get() = _hasBeenHandled

    val contentIfNotHandled: T?
        get() = if (_hasBeenHandled) null
            else {
                _hasBeenHandled = true
                content
            }
}
