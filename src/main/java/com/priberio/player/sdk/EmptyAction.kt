package com.priberio.player.sdk

/**
 * A result that carries nothing to apply.
 */
object EmptyAction : SdkBaseComponent()
