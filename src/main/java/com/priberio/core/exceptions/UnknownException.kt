package com.priberio.core.exceptions

/**
 * A failure the caller could not match to a known error.
 */
class UnknownException(message: String) : Exception(message)
