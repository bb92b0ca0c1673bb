/*
 * Declares one method through which implementations supply the Locale that callers should use.
 */
package com.priberio.core.locale

import java.util.Locale

interface LocaleProvider {
    fun getLocale(): Locale
}
