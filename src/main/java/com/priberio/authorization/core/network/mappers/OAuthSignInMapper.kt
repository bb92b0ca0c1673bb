/*
 * Wraps the OAuth token from a sign-in model in the form object sent for OAuth sign-in.
 */
package com.priberio.authorization.core.network.mappers

import com.priberio.authorization.core.model.OAuthSignInModel
import com.priberio.authorization.core.network.models.OAuthSignInForm
import com.priberio.core.mappers.DtoMapper

class OAuthSignInMapper :
    DtoMapper<OAuthSignInModel, OAuthSignInForm> {

    /**
     * The token is copied as-is into the form's only argument.
     */
    override fun map(t: OAuthSignInModel): OAuthSignInForm = OAuthSignInForm(t.oAuthToken)
}
