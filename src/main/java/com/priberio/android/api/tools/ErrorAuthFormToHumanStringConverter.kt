package com.priberio.android.api.tools

/**
 * Turns the errors of an authorization form into text for the user. Bound in UtilsProvider;
 * nothing asks it for a conversion yet.
 */
interface ErrorAuthFormToHumanStringConverter
