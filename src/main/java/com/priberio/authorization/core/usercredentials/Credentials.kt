/*
 * Holds a login and password pair, compared and copied by value.
 */
package com.priberio.authorization.core.usercredentials

data class Credentials(
    val login: String,
    val password: String
)
