/*
 * Stateless BaseException subclass; handlers recognise it by its type only.
 */
package com.priberio.authorization.core.network.exceptions

import com.priberio.core.exceptions.BaseException

class TooManyRequestsException : BaseException()
