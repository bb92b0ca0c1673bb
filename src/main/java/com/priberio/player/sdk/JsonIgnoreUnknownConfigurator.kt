/*
 * Supplies a reusable kotlinx.serialization Json builder hook that makes decoding skip JSON keys
 * the target class lacks.
 */
package com.priberio.player.sdk

import kotlinx.serialization.json.JsonBuilder

internal class JsonIgnoreUnknownConfigurator : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }

    companion object {
        val JSON_CONFIG = JsonIgnoreUnknownConfigurator()
    }
}
