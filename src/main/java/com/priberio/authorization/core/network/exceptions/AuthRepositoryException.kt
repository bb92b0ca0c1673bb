/*
 * Open BaseException subclass, so related auth failures can share one catchable parent.
 */
package com.priberio.authorization.core.network.exceptions

import com.priberio.core.exceptions.BaseException

open class AuthRepositoryException : BaseException()
