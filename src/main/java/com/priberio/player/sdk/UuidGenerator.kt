/*
 * Single-method source of fresh id strings for callers that need them.
 */
package com.priberio.player.sdk

/**
 * Makes new unique ids.
 */
interface UuidGenerator {
    fun generate(): String
}
