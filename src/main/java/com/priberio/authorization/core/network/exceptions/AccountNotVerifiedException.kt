/*
 * BaseException subclass adding no fields; only its type distinguishes it.
 */
package com.priberio.authorization.core.network.exceptions

import com.priberio.core.exceptions.BaseException

class AccountNotVerifiedException : BaseException()
