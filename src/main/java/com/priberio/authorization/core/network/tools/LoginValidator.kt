/*
 * Contract for judging whether a possibly null login string is acceptable.
 */
package com.priberio.authorization.core.network.tools

interface LoginValidator {
    fun isValid(login: String?): Boolean
}
