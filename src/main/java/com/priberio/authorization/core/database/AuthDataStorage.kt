/*
 * Reads and writes the single stored AuthData; null means none.
 */
package com.priberio.authorization.core.database

import com.priberio.authorization.core.model.AuthData

interface AuthDataStorage {
    fun get(): AuthData?
    fun save(authData: AuthData?)
}
