package com.priberio.player.sdk

/**
 * The licence check of the SDK's API key.
 */
interface ApiKeyValidator {
    /**
     * The latest result; INVALID until a check says otherwise.
     */
    fun getState(): ApiKeyStatus

    /**
     * Starts the check.
     */
    fun validate()
}
