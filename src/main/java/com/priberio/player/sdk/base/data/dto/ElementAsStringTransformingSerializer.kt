/*
 * Converts between any JSON value and its encoded text, so a String property can carry a JSON
 * subtree.
 */
package com.priberio.player.sdk.base.data.dto

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.jsonPrimitive

/**
 * Keeps an arbitrary JSON element as its raw JSON text in a String property.
 */
class ElementAsStringTransformingSerializer : JsonTransformingSerializer<String>(String.serializer()) {

    /**
     * Decoding {"a":1} yields the string primitive "{\"a\":1}", which String.serializer then
     * reads.
     */
    override fun transformDeserialize(element: JsonElement): JsonElement =
        JsonPrimitive(
            Json.encodeToString(
                element,
            ),
        )

    /**
     * Encoding parses the text back, so content that is not valid JSON throws.
     */
    override fun transformSerialize(element: JsonElement): JsonElement =
        Json.parseToJsonElement(
            element.jsonPrimitive.content,
        )

}
