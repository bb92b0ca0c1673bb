/*
 * Adds logging extensions to any object, tagging each message with tagPrefix plus the caller's
 * simple class name. Debug and error messages are written only while forceLogs is true, and lambda
 * messages are evaluated only in that case. Warnings are always written.
 */
package com.priberio.player.sdk.utils

import android.util.Log

import kotlin.text.take

/**
 * Tags are cut to 20 characters, so with the prefix SDK_ only the first 16 characters of the class
 * name are kept.
 */
private inline fun Any.genTag() = "$tagPrefix${javaClass.simpleName}".let {
    if (it.length > 20) {
        it.take(20)
    } else {
        it
  }
}

var forceLogs: Boolean = false
var tagPrefix: String = "SDK_"

fun Any.logD(msg: String?, throwable: Throwable? = null) {
    if (forceLogs) {
        if (throwable == null) {
            Log.d(genTag(), msg ?: "")
        } else {
            Log.d(genTag(), msg ?: "", throwable)
        }
    }
}

fun Any.logD(msg: () -> String) {
    if (forceLogs) {
        logD(msg = msg(), throwable = null)
    }
}

fun Any.logD(msg: () -> String, throwable: Throwable) {
    if (forceLogs) {
        logD(msg(), throwable)
    }
}

fun Any.logE(throwable: Throwable? = null, msg: () -> String) {
    if (forceLogs) {
        if (throwable == null) {
            Log.e(genTag(), msg() ?: "")
        } else {
            Log.e(genTag(), msg() ?: "", throwable)
        }
    }
}

fun Any.logW(msg: () -> String) {
    Log.w(genTag(), msg())
}
