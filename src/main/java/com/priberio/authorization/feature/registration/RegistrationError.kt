package com.priberio.authorization.feature.registration

import androidx.annotation.IntDef

/**
 * Error data holding an [ErrorCode] and an optional message
 *
 * @param code For error code @see [ErrorCode]
 * @param extraMessage optional extra message, null by default
 */
data class RegistrationError(
    @ErrorCode val code: Int,
    val extraMessage: String? = null
) {

    /**
     * Annotation for all available error codes related to registration stage
     */
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    @IntDef(CODE_UNKNOWN, CODE_INVALID_PASSWORD, CODE_INVALID_LOGIN, CODE_EMPTY_FIELDS, CODE_ERROR_CONFLICT)
    annotation class ErrorCode

    /**
     * Codes are 0, 1, 2, 3 and 5, with 4 unused. Values overlap with PasswordErrorData but carry
     * different meanings, so never compare codes across the two types.
     */
    companion object {
        // Unknown error
        const val CODE_UNKNOWN = 0
        // Password does not fulfill requirements
        const val CODE_INVALID_PASSWORD = 1
        // Provided login is invalid
        const val CODE_INVALID_LOGIN = 2
        // Any of provided fields are empty
        const val CODE_EMPTY_FIELDS = 3
        // Conflict with an existing account
        const val CODE_ERROR_CONFLICT = 5

        /**
         * Shorthand for CODE_UNKNOWN with an optional message.
         */
        fun unknown(message: String? = null) = RegistrationError(CODE_UNKNOWN, message)
    }

}
