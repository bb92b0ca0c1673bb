/*
 * Holds sign-in input, trimming login and lowercasing plus trimming email as they are assigned,
 * and returns form errors as a list that is empty when the form is valid.
 */
package com.priberio.authorization.core.network.models

import com.priberio.authorization.core.model.ErrorAuthForm
import com.priberio.authorization.core.network.tools.PasswordValidator
import com.priberio.authorization.core.network.tools.PasswordValidatorImpl

class SignInForm {
    var login: String? = null
        set(value) {
            field = value?.trim()
        }

    var email: String? = null
        set(value) {
            field = value?.lowercase()?.trim()
        }

    var password: String? = null
    private val passwordValidator: PasswordValidator = PasswordValidatorImpl()

    fun isValid(): List<ErrorAuthForm> {
        val isValid = mutableListOf<ErrorAuthForm>()
        if (login.isNullOrBlank() || password.isNullOrBlank())
            isValid.add(ErrorAuthForm.HAS_EMPTY_FIELDS)

        // A null or empty password also fails this length check, so it adds both errors.
        if (!passwordValidator.isValid(password))
            isValid.add(ErrorAuthForm.INVALID_PASSWORD)

        return isValid
    }
}
