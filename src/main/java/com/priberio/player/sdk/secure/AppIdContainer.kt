/*
 * Holds a nullable app id, serialized under the name appName rather than appId.
 */
package com.priberio.player.sdk.secure

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppIdContainer(
    @SerialName("appName")
    val appId: String?
)
