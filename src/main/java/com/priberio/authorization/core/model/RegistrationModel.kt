/*
 * Holds mutable registration input and checks it with email, password and nickname validators.
 * isValid runs every check independently and collects each failure, so one form can report several
 * errors; an empty list means all checks passed.
 */
package com.priberio.authorization.core.model

import com.priberio.authorization.core.network.tools.EmailValidator
import com.priberio.authorization.core.network.tools.EmailValidatorImpl
import com.priberio.authorization.core.network.tools.NicknameValidator
import com.priberio.authorization.core.network.tools.NicknameValidatorImpl
import com.priberio.authorization.core.network.tools.PasswordValidator
import com.priberio.authorization.core.network.tools.PasswordValidatorImpl

import java.util.LinkedList

data class RegistrationModel(
    var email: String? = null,
    var password: String? = null,
    var username: String = "",
    var oAuthToken: String? = null,
    var authType: Int? = null,
    var authServiceId: String? = null
) {

    /**
     * Validators are private fields outside the primary constructor, so a data class's equals,
     * hashCode and copy ignore them.
     */
    private val emailValidator: EmailValidator = EmailValidatorImpl()
    private val nicknameValidator: NicknameValidator = NicknameValidatorImpl()
    private val passwordValidator: PasswordValidator = PasswordValidatorImpl()

    fun isValid(): List<ErrorAuthForm> {
        val errors = LinkedList<ErrorAuthForm>()
        // A null or blank email or password adds HAS_EMPTY_FIELDS, and the checks below still run
        // on the same values.
        if (email.isNullOrBlank() || password.isNullOrBlank()) {
            errors.add(ErrorAuthForm.HAS_EMPTY_FIELDS)
        }
        if(!emailValidator.isValid(email)) {
            errors.add(ErrorAuthForm.INVALID_EMAIL)
        }
        if(!passwordValidator.isValid(password)) {
            errors.add(ErrorAuthForm.INVALID_PASSWORD)
        }
        if(!nicknameValidator.isValid(username)) {
            errors.add(ErrorAuthForm.INVALID_LOGIN)
        }
        return errors
    }

}
