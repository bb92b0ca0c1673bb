/*
 * Sends a login to the email validator when it contains "@" and to the nickname validator
 * otherwise; a null login fails before either validator runs.
 */
package com.priberio.authorization.core.network.tools

internal class LoginValidatorImpl : LoginValidator {
    private val nicknameValidator: NicknameValidator = NicknameValidatorImpl()
    private val emailValidator: EmailValidator = EmailValidatorImpl()

    override fun isValid(login: String?): Boolean {
        if (login == null) {
            return false
        }
        return if (login.contains("@")) emailValidator.isValid(login)
        else nicknameValidator.isValid(login)
    }
}
