/*
 * Normalizes a login by trimming whitespace, and lowercases it only when it contains "@".
 */
package com.priberio.core.extensions

fun String.formatLogin(): String {
    var value = this.trim()
    if (value.contains("@", true))
        value = value.lowercase()
    return value
}
