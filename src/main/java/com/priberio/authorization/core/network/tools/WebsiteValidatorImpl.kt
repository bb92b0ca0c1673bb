/*
 * Checks text against Android's WEB_URL pattern.
 */
package com.priberio.authorization.core.network.tools

import android.util.Patterns

/**
 * A website is valid when the whole value is a web address; null is never valid.
 */
class WebsiteValidatorImpl : WebsiteValidator {
    /**
     * matches() needs the whole string to fit the pattern, so an address with extra words around
     * it fails.
     */
    override fun isValid(value: String?): Boolean =
        value?.let { Patterns.WEB_URL.matcher(it).matches() } ?: false
}
