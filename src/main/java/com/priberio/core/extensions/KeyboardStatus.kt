/*
 * Two-state flag for whether the soft keyboard is open or closed.
 */
package com.priberio.core.extensions

enum class KeyboardStatus {
    OPEN, CLOSED
}
