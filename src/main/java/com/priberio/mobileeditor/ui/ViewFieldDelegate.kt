/*
 * Property delegate that stores a value and, on each set, runs an optional callback and asks the
 * view to redraw.
 */
package com.priberio.mobileeditor.ui

import android.view.View

import kotlin.reflect.KProperty

class ViewFieldDelegate<T>(
        private val view: View,
        private val checkEquals: Boolean,
        private var field: T,
        private val onChange: ((value: T) -> Unit)?
) {

    operator fun setValue(thisRef: Any?, prop: KProperty<*>, value: T) {
        // With checkEquals, an equal value is ignored, so neither the callback nor invalidate
        // runs; otherwise every assignment triggers both.
        if (checkEquals) {
            if (field != value) {
                field = value
                onChange?.invoke(value)
                view.invalidate()
            }
        } else {
            field = value
            onChange?.invoke(value)
            view.invalidate()
        }
    }

    operator fun getValue(thisRef: Any?, prop: KProperty<*>): T {
        return field
    }
}
