/*
 * Contract for checking whether a possibly null string value is valid.
 */
package com.priberio.authorization.core.network.tools

interface WebsiteValidator {
    fun isValid(value: String?): Boolean
}
