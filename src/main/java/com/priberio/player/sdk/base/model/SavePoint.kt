/*
 * Serializable data class pairing a Double time with a chapter id, marked deprecated.
 */
package com.priberio.player.sdk.base.model

import kotlinx.serialization.Serializable

@Deprecated("remove soon")
@Serializable
data class SavePoint(val time: Double, val chapterId: String)
