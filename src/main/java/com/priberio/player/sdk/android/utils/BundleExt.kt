/*
 * Stores and restores a player state in a Bundle as a JSON string, using the kotlinx serializer
 * looked up for CoreInteractivePlayer.PlayerState.
 */
package com.priberio.player.sdk.android.utils

import android.os.Bundle
import com.priberio.player.sdk.base.ui.CoreInteractivePlayer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

@OptIn(ExperimentalSerializationApi::class)
internal inline fun Bundle.getPlayerState(key: String): CoreInteractivePlayer.PlayerState? {
    // A missing key or null value returns null without decoding.
    val string = getString(key) ?: return null
    return Json.decodeFromString(
        Json.serializersModule.serializer(typeOf<CoreInteractivePlayer.PlayerState>()),
        string
    ) as CoreInteractivePlayer.PlayerState
}

/**
 * Overwrites any value at key; getPlayerState reads it back.
 */
@OptIn(ExperimentalSerializationApi::class)
internal inline fun Bundle.putPlayerState(key: String, state: CoreInteractivePlayer.PlayerState) = putString(key, Json.encodeToString(
    Json.serializersModule.serializer(typeOf<CoreInteractivePlayer.PlayerState>()),
    state))
