/*
 * Checks emails against a fixed regex and treats null as invalid.
 */
package com.priberio.authorization.core.network.tools

import java.util.regex.Pattern

internal class EmailValidatorImpl : EmailValidator {

    companion object {
        const val EMAIL_PATTERN =
            "^[A-Za-z0-9]+[A-Za-z0-9._%+-]*[A-Za-z0-9]+@" +
                    "[A-Za-z0-9А-Яа-я]+[A-Za-zА-Яа-я0-9.-]*[A-Za-zА-Яа-я0-9]\\.[A-Za-zА-Яа-я]{2,10}$"
    }

    override fun isValid(email: String?): Boolean {
        val pattern: Pattern = Pattern.compile(EMAIL_PATTERN)
        return email?.let { pattern.matcher(it).matches() } ?: false
    }
}
