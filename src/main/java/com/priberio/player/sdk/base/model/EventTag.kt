/*
 * Pairs a Container with a Type, BIND or TIMEOUT; unlike Control and Event, not marked
 * Serializable.
 */
package com.priberio.player.sdk.base.model

data class EventTag(
    val event: Container,
    val type: Type
) {
    enum class Type {
        BIND,
        TIMEOUT
    }
}
