/*
 * Logcat wrappers that take the tag from the caller's class simple name or from a given string.
 * Tags are cut to 20 characters, and blank tags become "UNKNOWN". Debug logs run only in DEBUG
 * builds, where their message lambdas are evaluated; warnings and errors log in every build.
 */
package com.priberio.core.extensions

import android.util.Log
import com.priberio.core.BuildConfig

/**
 * An anonymous class has an empty simple name, so it is tagged "UNKNOWN".
 */
private fun formatTag(tag: String) = tag.take(20).ifBlank { "UNKNOWN" }

private fun Any.genTag(): String {
    return formatTag(this.javaClass.simpleName)
}

inline fun ifDebug(run: () -> Unit) {
    if (BuildConfig.DEBUG) run()
}

fun Any.logD(msg: () -> String) {
    ifDebug {
        Log.d(genTag(), msg())
    }
}

fun logD(tag: String, msg: () -> String) {
    ifDebug {
        Log.d(formatTag(tag), msg())
    }
}

fun logD(tag: () -> String, msg: () -> String) {
    ifDebug {
        Log.d(formatTag(tag()), msg())
    }
}

fun Any.logW(msg: () -> String) {
    Log.w(genTag(), msg())
}

fun logD(tag: String, msg: String?) {
    ifDebug {
        Log.d(formatTag(tag), msg ?: "")
    }
}

fun Any.logD(msg: String?) {
    ifDebug {
        Log.d(genTag(), msg ?: "")
    }
}

fun Any.logE(throwable: Throwable?, msg: (() -> String)? = null) {
    Log.e(genTag(), msg?.invoke() ?: "", throwable)
}
