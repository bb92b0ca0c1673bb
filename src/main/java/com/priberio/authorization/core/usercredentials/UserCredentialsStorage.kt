/*
 * Contract for storing, reading and erasing one saved Credentials value.
 */
package com.priberio.authorization.core.usercredentials

interface UserCredentialsStorage {
    fun put(credentials: Credentials)
    fun get(): Credentials?
    fun clear()
}
