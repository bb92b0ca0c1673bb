/*
 * Wraps one mutable access token string, the argument type of vkSignIn.
 */
package com.priberio.authorization.core.model

data class AccessTokenSignInModel(
    var accessToken: String
)
