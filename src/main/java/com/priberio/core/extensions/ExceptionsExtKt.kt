/*
 * Attaches and reads string error codes on exceptions. "0000" stands in for any throwable that is
 * not a BaseException, and for a null code.
 */
package com.priberio.core.extensions

import com.priberio.core.exceptions.BaseException

const val UNKNOWN_ERROR_CODE = "0000"

fun Throwable.getCode(): String = if (this is BaseException) code else UNKNOWN_ERROR_CODE

/**
 * Returns the same instance so calls can be chained.
 */
fun BaseException.setCode(codeToSet: String?): BaseException {
    code = codeToSet ?: UNKNOWN_ERROR_CODE
    return this
}

/**
 * Property form of getCode().
 */
val Throwable.code: String
    @JvmName("code") get() = getCode()
