/*
 * Contract for checking whether a possibly null password is acceptable.
 */
package com.priberio.authorization.core.network.tools

interface PasswordValidator {
    fun isValid(password: String?): Boolean
}
