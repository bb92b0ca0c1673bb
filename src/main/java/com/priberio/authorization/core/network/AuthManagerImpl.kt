/*
 * Implements AuthManager by delegating every call to AuthDataStorage with no caching of its own,
 * so each read goes back to storage.
 */
package com.priberio.authorization.core.network

import com.priberio.authorization.core.database.AuthDataStorage
import com.priberio.authorization.core.model.AuthData
import com.priberio.authorization.core.model.Token

open class AuthManagerImpl(
    private val authDataStorage: AuthDataStorage
) : AuthManager {

    override fun getAuthData(): AuthData? = authDataStorage.get()

    override fun hasAuthData(): Boolean = authDataStorage.get() != null

    override fun eraseAuthData() = authDataStorage.save(null)

    override fun saveAuthData(authData: AuthData) {
        authDataStorage.save(authData)
    }

    /**
     * Reads and rewrites under the storage object's lock, replacing only the access token and
     * doing nothing when no data is stored.
     */
    override fun breakAccessToken() {
        synchronized(authDataStorage) {
            authDataStorage.get()?.let {
                authDataStorage.save(
                    it.copy(token = it.token.copy(accessToken = "broken"))
                )
            }
        }
    }
}
