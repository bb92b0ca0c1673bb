/*
 * Contract for checking whether a possibly null string is an acceptable email.
 */
package com.priberio.authorization.core.network.tools

interface EmailValidator {
    fun isValid(email: String?): Boolean
}
