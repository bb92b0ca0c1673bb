/*
 * BaseException carrying a reassignable list of form errors that defaults to empty.
 */
package com.priberio.authorization.core.network.exceptions

import com.priberio.authorization.core.model.ErrorAuthForm
import com.priberio.core.exceptions.BaseException

class InvalidAuthFormException(
    var errors: List<ErrorAuthForm> = emptyList()
) : BaseException()
