/*
 * Accepts a non-null password whose length is between 6 and 20 characters inclusive.
 */
package com.priberio.authorization.core.network.tools

internal class PasswordValidatorImpl : PasswordValidator {

    companion object {
        const val MIN_PASSWORD_LENGTH = 6
        const val MAX_PASSWORD_LENGTH = 20
    }

    override fun isValid(password: String?): Boolean {
        if (password == null) {
            return false
        }
        val length = password.length
        // Using until MAX + 1 keeps 20 inclusive, so 20 characters pass and 21 fail.
        return length in MIN_PASSWORD_LENGTH until MAX_PASSWORD_LENGTH + 1
    }
}
