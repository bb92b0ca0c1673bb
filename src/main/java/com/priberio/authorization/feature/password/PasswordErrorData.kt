package com.priberio.authorization.feature.password

import androidx.annotation.IntDef

/**
 * Error data holding an [ErrorCode] and an optional message
 *
 * @param code For error code @see [ErrorCode]
 * @param extraMessage optional extra message, null by default
 */
data class PasswordErrorData(
    @ErrorCode val code: Int,
    val extraMessage: String? = null
) {

    /**
     * Annotation for all available error codes related to password stage
     */
    @IntDef(CODE_UNKNOWN, CODE_INVALID_PASSWORD, CODE_INCORRECT_CURRENT_PASSWORD, CODE_TOO_MANY_REQUESTS, CODE_PASSWORD_DOES_NOT_MATCH, CODE_PASSWORD_IS_EMPTY)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ErrorCode

    /**
     * Codes are not sequential: 0, 1, 2, 4, 8, 16. The IntDef lint check accepts only these listed
     * values, so a new code must be added there too.
     */
    companion object {
        // Unknown error
        const val CODE_UNKNOWN = 0
        // Password does not fulfill requirements
        const val CODE_INVALID_PASSWORD = 1
        // Provided current password does not match current stored password
        const val CODE_INCORRECT_CURRENT_PASSWORD = 2
        // Too many requests
        const val CODE_TOO_MANY_REQUESTS = 16
        // Password and confirm password doesn't match
        const val CODE_PASSWORD_DOES_NOT_MATCH = 4
        // Password is empty
        const val CODE_PASSWORD_IS_EMPTY = 8

        /**
         * Shorthand for CODE_UNKNOWN; the message stays null unless one is given.
         */
        fun unknown(message: String? = null) = PasswordErrorData(CODE_UNKNOWN, message)
    }

}
