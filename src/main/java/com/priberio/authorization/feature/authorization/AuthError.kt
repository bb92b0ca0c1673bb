/*
 * Models an authorization failure as an integer flag plus an optional message. The flag values are
 * single-bit constants in the companion object, checked at compile time through the ErrorFlag
 * annotation, and errors sort by flag alone.
 */
package com.priberio.authorization.feature.authorization

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

/*
 * Authorization error described by a flag and an optional message
 *
 * */
data class AuthError(@ErrorFlag val errorFlag: Int, val message: String? = null) :
    Comparable<AuthError> {
    /**
     * Orders by flag value only, so two errors with the same flag and different messages compare
     * as zero.
     */
    override fun compareTo(other: AuthError): Int {
        return errorFlag.compareTo(other.errorFlag)
    }

    /**
     * With flag = true, lint also accepts bitwise OR combinations of the listed constants.
     */
    @IntDef(
        flag = true,
        value = [
            ERROR_UNKNOWN,
            ERROR_ACCOUNT_NOT_FOUND,
            ERROR_INVALID_LOGIN,
            ERROR_INVALID_PASSWORD,
            ERROR_EMPTY_FIELDS,
            ERROR_INVALID_DATA,
            ERROR_ACCOUNT_NOT_VERIFIED,
            ERROR_CONFLICT,
            ERROR_PASSWORD_DO_NOT_MATCH,
            ERROR_TOO_MANY_REQUESTS,
            ERROR_INVALID_LOGIN_OR_PASSWORD,
            ERROR_CUSTOM
        ]
    )
    @Retention(value = AnnotationRetention.SOURCE)
    annotation class ErrorFlag

    companion object {
        /**
         * Zero sets no bit, so it cannot be detected inside a combined mask.
         */
        const val ERROR_UNKNOWN = 0
        const val ERROR_ACCOUNT_NOT_FOUND = (1 shl 0)
        const val ERROR_INVALID_LOGIN = (1 shl 1)
        const val ERROR_INVALID_PASSWORD = (1 shl 2)
        const val ERROR_EMPTY_FIELDS = (1 shl 3)
        const val ERROR_INVALID_DATA = (1 shl 4)
        const val ERROR_ACCOUNT_NOT_VERIFIED = (1 shl 5)
        const val ERROR_CONFLICT = (1 shl 7)
        const val ERROR_PASSWORD_DO_NOT_MATCH = (1 shl 8)
        const val ERROR_TOO_MANY_REQUESTS = (1 shl 9)
        const val ERROR_INVALID_LOGIN_OR_PASSWORD = (1 shl 10)
        const val ERROR_CUSTOM = (1 shl 16)
    }
}
