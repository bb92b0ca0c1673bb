/*
 * Lists six fallback strategy choices; the enum holds no data or behaviour of its own.
 */
package com.priberio.player.sdk.base.model

enum class FallbackStrategy {
    AWAIT,
    MAX,
    MIN,
    RANDOM,
    WEIGHTLESS_RANDOM,
    DEFAULT
}
