/*
 * Plain Exception whose only payload is the optional message passed in.
 */
package com.priberio.authorization.core.network.exceptions

class AccountNotFoundException(message: String?) : Exception(message)
