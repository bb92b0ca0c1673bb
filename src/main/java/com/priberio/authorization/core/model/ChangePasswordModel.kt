/*
 * Carries the current password and the new password entered twice.
 */
package com.priberio.authorization.core.model

data class ChangePasswordModel(
    val oldPassword: String,
    val newPassword: String,
    val newPasswordConfirm: String
)
