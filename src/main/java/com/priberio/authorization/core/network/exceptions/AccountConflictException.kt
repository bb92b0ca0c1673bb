/*
 * Carries no message or cause; only its type conveys the failure.
 */
package com.priberio.authorization.core.network.exceptions

class AccountConflictException : Exception()
