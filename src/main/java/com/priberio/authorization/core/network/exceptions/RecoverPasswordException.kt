/*
 * Exception that always requires a message and can also wrap an underlying cause.
 */
package com.priberio.authorization.core.network.exceptions

class RecoverPasswordException : Exception {
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(message: String) : super(message)
}
