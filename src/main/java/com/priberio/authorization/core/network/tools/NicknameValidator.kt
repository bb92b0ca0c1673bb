/*
 * Contract for checking whether a possibly null nickname is acceptable.
 */
package com.priberio.authorization.core.network.tools

interface NicknameValidator {
    fun isValid(nickname: String?): Boolean
}
