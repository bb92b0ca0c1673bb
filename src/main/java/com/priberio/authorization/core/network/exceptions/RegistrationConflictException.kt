/*
 * BaseException subclass with no state; its type alone identifies it.
 */
package com.priberio.authorization.core.network.exceptions

import com.priberio.core.exceptions.BaseException

class RegistrationConflictException : BaseException()
