/*
 * Contract over one stored AuthData: read, presence check, save, erase, and break access token.
 */
package com.priberio.authorization.core.network

import com.priberio.authorization.core.model.AuthData

interface AuthManager {

    fun getAuthData(): AuthData?

    fun hasAuthData(): Boolean

    fun eraseAuthData()

    fun saveAuthData(authData: AuthData)

    fun breakAccessToken()
}
