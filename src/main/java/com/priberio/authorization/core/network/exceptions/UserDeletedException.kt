/*
 * BaseException subclass with no fields, distinguished from others solely by type.
 */
package com.priberio.authorization.core.network.exceptions

import com.priberio.core.exceptions.BaseException

class UserDeletedException : BaseException()
