/*
 * Checks a profile change form with the email and nickname validators passed in.
 */
package com.priberio.authorization.core.network.tools

import com.priberio.authorization.core.network.models.ProfileChangeForm

internal class ProfileChangeFormValidatorImpl(private val emailValidator: EmailValidator,
                                              private val nicknameValidator: NicknameValidator) : ProfileChangeFormValidator {

    override fun isValid(form: ProfileChangeForm): Boolean {
        // Null fields are skipped, so a form with both fields null passes, and each field that is
        // present must pass its own validator.
        return (form.username == null || nicknameValidator.isValid(form.username))
                && (form.email == null || emailValidator.isValid(form.email))
    }
}
