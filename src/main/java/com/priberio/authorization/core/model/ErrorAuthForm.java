/*
 * Names five form-error cases as enum constants, with no fields or behaviour.
 */
package com.priberio.authorization.core.model;

public enum ErrorAuthForm {
    INVALID_EMAIL,
    INVALID_PASSWORD,
    PASSWORD_DO_NOT_MATCH,
    INVALID_LOGIN,
    HAS_EMPTY_FIELDS,
}
