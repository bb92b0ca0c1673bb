/*
 * Attaches click handlers through SafeClickListener with a default interval of 700 or a given
 * interval; passing null clears the listener.
 */
package com.priberio.core.extensions

import android.view.View

fun View.setOnClick(onSafeClick: ((View) -> Unit)? = null) {
    setOnClick(INTERVAL, onSafeClick)
}

fun View.setOnClick(interval: Int, onSafeClick: ((View) -> Unit)? = null) {
    if (onSafeClick != null) {
        setOnClickListener(SafeClickListener(interval, onSafeClick))
    } else {
        setOnClickListener(null)
    }
}

private const val INTERVAL = 700
