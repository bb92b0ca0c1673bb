/*
 * Cuts strings to their parent path and tests whether they look absolute.
 */
package com.priberio.player.sdk.utils

/**
 * For example, "a/b/c.m3u8" becomes "a/b"; with no slash the untrimmed original is returned.
 */
fun String.extractBaseUrl() = trim().substringBeforeLast('/', missingDelimiterValue = this)

fun String.isAbsolutePath(): Boolean {
    val path = trim()
    return listOf("http://", "https://", "file://", "/").any { path.startsWith(it, true) }
}
