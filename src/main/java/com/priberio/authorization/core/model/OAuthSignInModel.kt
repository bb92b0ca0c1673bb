/*
 * Holds a nullable, mutable OAuth token, the argument type of googleSignIn.
 */
package com.priberio.authorization.core.model

data class OAuthSignInModel(
    var oAuthToken : String?
)
