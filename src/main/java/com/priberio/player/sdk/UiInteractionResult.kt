/*
 * Value holder pairing a pause flag with an optional time.
 */
package com.priberio.player.sdk

internal data class UiInteractionResult(
    val isPause: Boolean,
    val time: Long?
) : SdkBaseComponent()
