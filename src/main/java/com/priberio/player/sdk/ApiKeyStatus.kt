/*
 * The three outcomes of the API key check, as reported by the validator's getState.
 */
package com.priberio.player.sdk

/**
 * Result of the API key (licence) check.
 */
enum class ApiKeyStatus {
    VALID,
    INVALID,
    EXPIRED
}
