/*
 * Converts an access-token sign-in model into the form object sent to the server, copying only the
 * token.
 */
package com.priberio.authorization.core.network.mappers

import com.priberio.authorization.core.model.AccessTokenSignInModel
import com.priberio.authorization.core.network.models.AccessTokenSignInForm
import com.priberio.core.mappers.DtoMapper

internal class AccessTokenSignInMapper :
    DtoMapper<AccessTokenSignInModel, AccessTokenSignInForm> {

    /**
     * The token goes into the form unchanged, with no trimming or checks here.
     */
    override fun map(t: AccessTokenSignInModel): AccessTokenSignInForm = AccessTokenSignInForm(t.accessToken)
}
