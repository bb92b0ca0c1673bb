/*
 * Returns a random version 4 UUID as its 36-character string on each call.
 */
package com.priberio.player.sdk

import java.util.UUID

class UuidGenerator2: UuidGenerator {
    override fun generate(): String {
        return UUID.randomUUID().toString()
    }
}
