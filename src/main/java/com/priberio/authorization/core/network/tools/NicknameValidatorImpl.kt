/*
 * Accepts a non-null nickname only when it fully matches a fixed regex.
 */
package com.priberio.authorization.core.network.tools

import java.util.regex.Pattern

internal class NicknameValidatorImpl : NicknameValidator {

    companion object {
            /**
             * The pattern is anchored and limits length to 2–30 characters, so "a" fails.
             */
            private const val NICKNAME_PATTERN = "^[a-zA-Z0-9_\\\\-]{2,30}$"
    }

    override fun isValid(nickname: String?): Boolean {
        val pattern: Pattern = Pattern.compile(NICKNAME_PATTERN)
        return nickname?.let { pattern.matcher(it).matches() } ?: false
    }
}
