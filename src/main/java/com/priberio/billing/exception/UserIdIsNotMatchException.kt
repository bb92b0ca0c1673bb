/*
 * Exception subtype with no added state; each constructor forwards its arguments to Exception.
 */
package com.priberio.billing.exception

class UserIdIsNotMatchException : Exception {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
}
