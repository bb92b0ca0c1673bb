/*
 * Checked exception with no fields, constructors or message of its own.
 */
package com.priberio.authorization.core.network.exceptions;

public class InvalidFormException extends Exception {}
