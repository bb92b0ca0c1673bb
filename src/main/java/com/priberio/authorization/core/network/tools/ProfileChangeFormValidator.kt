/*
 * Contract for deciding whether a whole profile change form is valid.
 */
package com.priberio.authorization.core.network.tools

import com.priberio.authorization.core.network.models.ProfileChangeForm

interface ProfileChangeFormValidator {
    fun isValid(form: ProfileChangeForm): Boolean
}
