/*
 * Exception mirroring all five constructors of java.lang.Exception, including the protected one
 * controlling suppression and writable stack traces, all public here.
 */
package com.priberio.authorization.core.network.exceptions

class UserCollisionException : Exception {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)

    constructor(
        message: String?,
        cause: Throwable?,
        enableSuppression: Boolean,
        writableStackTrace: Boolean
    ) : super(message, cause, enableSuppression, writableStackTrace)
}
