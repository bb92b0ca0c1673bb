package com.priberio.player.sdk

import com.priberio.player.sdk.base.model.Container

/**
 * A container's start time was reached: it becomes active.
 */
class AddContainerAction(val container: Container) : SdkEventListener
