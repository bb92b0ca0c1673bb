/*
 * Plain Exception without message or cause, recognised solely by type.
 */
package com.priberio.authorization.core.network.exceptions

class InvalidProfileChangeFormException : Exception()
