/*
 * Copies email, username and password from the registration model into a new request body.
 */
package com.priberio.authorization.core.network.mappers

import com.priberio.authorization.core.model.RegistrationModel
import com.priberio.authorization.core.network.models.RegistrationBody
import com.priberio.core.mappers.DtoMapper

class RegistrationModelMapper : DtoMapper<RegistrationModel, RegistrationBody> {

    override fun map(t: RegistrationModel): RegistrationBody {
        // The body is built with its no-argument constructor and filled through its mutable
        // properties inside apply.
        return RegistrationBody().apply {
            email = t.email
            username = t.username
            password = t.password
        }
    }
}
