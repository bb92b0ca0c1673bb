/*
 * An SdkEventListener subtype that only holds the given container.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.model.Container

class ContainerHolder(val container: Container) : SdkEventListener
