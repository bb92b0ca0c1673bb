/*
 * Lambda-friendly callback receiving the list of reasons the SDK is invalid.
 */
package com.priberio.player.sdk.base.listener

fun interface OnInvalidSdkListener {
    fun onInvalidSdk(reasons: List<Reason>)

    enum class Reason {
        INCOMPATIBLE_MANIFEST_VERSION,
        INVALID_KEY,
        EXPIRED_KEY
    }
}
