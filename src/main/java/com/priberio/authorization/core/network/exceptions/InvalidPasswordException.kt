/*
 * Message-less Exception; callers tell this failure apart only by type.
 */
package com.priberio.authorization.core.network.exceptions

class InvalidPasswordException : Exception()
