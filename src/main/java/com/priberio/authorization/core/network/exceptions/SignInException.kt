/*
 * Extends AuthRepositoryException, so handlers catching that parent also receive it.
 */
package com.priberio.authorization.core.network.exceptions

class SignInException: AuthRepositoryException()
