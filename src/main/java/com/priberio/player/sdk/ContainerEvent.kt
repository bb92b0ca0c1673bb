/*
 * Event that carries a single Container and extends BaseWithMarker.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.model.Container

class ContainerEvent(val event: Container) : BaseWithMarker()
