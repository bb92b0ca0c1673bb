package com.priberio.player.sdk.android.defaultplayer.container

import com.priberio.player.sdk.android.defaultplayer.interactive.ContainerData
import com.priberio.player.sdk.base.interactive.EventCallback

/**
 * Return null for data this factory does not handle; DefaultContainerFactory throws instead only
 * when not lenient.
 */
interface ContainerFactory {
    /**
     * Creates control container [ControlContainer] with owned view.
     *
     * If factory can not create control, it can return null.
     *
     * @param data Data to create container
     * @param callback Callback to send events
     * @return New instance of control container or null if this factory can not
     * create it.
     */
    fun create(data: ContainerData, callback: EventCallback): ControlContainer?
}
