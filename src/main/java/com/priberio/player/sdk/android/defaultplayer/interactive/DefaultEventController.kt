/*
 * Hosts interactive event containers in one FrameLayout and forwards player lifecycle calls to
 * each of them. showEvent asks the registered factories for a container, attaches it to the root
 * layout and tracks it. removeEvent detaches the container and forgets it. getState saves
 * per-event view state into a Bundle keyed by event id. A state passed to the constructor is used
 * once per event, when that event is shown again.
 */
package com.priberio.player.sdk.android.defaultplayer.interactive

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import com.priberio.player.sdk.android.defaultplayer.container.ContainerFactoryProvider
import com.priberio.player.sdk.android.defaultplayer.container.ControlContainer
import com.priberio.player.sdk.android.defaultplayer.container.DefaultContainerFactory
import com.priberio.player.sdk.base.interactive.EventCallback
import com.priberio.player.sdk.base.model.Container
import com.priberio.player.sdk.base.model.History
import com.priberio.player.sdk.base.ui.EventController
import com.priberio.player.sdk.player.base.listener.PlaybackStateListener
import kotlinx.parcelize.Parcelize

public class DefaultEventController constructor(
    context: Context,
    private val savedState: DefaultEventControllerState? = null
) : EventController,
    ContainerFactoryProvider {
    /**
     * Bundle key for an event's saved state, so events with equal ids share a key.
     */
    private fun eventKey(event: Container): String = "interactive_event:${event.id}"

    private val containers = arrayListOf<CurrentContainer>()
    private val rootLayout = FrameLayout(context)
    private var factoryItems: ArrayList<ContainerFactoryProvider.FactoryItem> =
        arrayListOf(ContainerFactoryProvider.FactoryItem(DefaultContainerFactory(context)))

    /**
     * Only containers whose view is still present contribute, and null states are skipped, so the
     * bundle may be empty.
     */
    public fun getState(): DefaultEventControllerState {
        val bundle = android.os.Bundle()
        containers
            .filter { !it.interactive.isViewRemoved }
            .forEach {
                val containerState = it.interactive.getState()
                if (containerState != null) {
                    bundle.putParcelable(eventKey(it.container), containerState)
                }
            }

        return DefaultEventControllerState(bundle = bundle)
    }

    override fun addContainerFactory(item: ContainerFactoryProvider.FactoryItem) {
        factoryItems.add(item)
        // Keeps the list in descending priority so showEvent tries higher-priority factories
        // first; the sort is stable, so equal priorities keep their insertion order.
        if (factoryItems.size > 1) {
            factoryItems.sortByDescending { it.priority }
        }
    }

    override fun getAllContainerFactories(): List<ContainerFactoryProvider.FactoryItem> {
        // Returns a copy, so callers cannot change the registry through it.
        return factoryItems.toList()
    }

    public fun getView(): View = rootLayout

    override fun onDestroy() {
        containers.forEach { it.interactive.onDestroy() }
    }

    override fun onPause(playerTime: Long) {
        containers.forEach { container -> container.interactive.onPause(playerTime) }
    }

    override fun onPlay(playerTime: Long) {
        containers.forEach { container -> container.interactive.onPlay(playerTime) }
    }

    override fun onPlaybackState(time: Long, state: PlaybackStateListener.PlaybackState) {
        containers.forEach { container -> container.interactive.onPlaybackState(time, state) }
    }

    override fun removeAllContainerFactories() {
        // With no factories, showEvent attaches nothing until a factory is added.
        factoryItems.clear()
    }

    override fun removeAllEvent() {
        // Iterate over a copy: removeEvent modifies the list
        containers.toList().forEach { removeEvent(it.container) }
    }

    override fun removeContainerFactory(item: ContainerFactoryProvider.FactoryItem): Boolean {
        return factoryItems.remove(item)
    }

    override fun removeEvent(event: Container) {
        // Events that are not currently shown are ignored; matching uses Container equality.
        val item = containers.find { it.container == event } ?: return
        containers.remove(item)
        val container = item.interactive
        if (!container.isDetached) {
            container.detach()
        }
        // Drops any pending saved state, so a later showEvent of this event starts without it.
        savedState?.bundle?.remove(eventKey(event))
    }

    override fun showEvent(
        event: Container,
        currentTime: Long,
        videoLength: Long,
        history: History?,
        callback: EventCallback
    ) {
        // Reading and then removing the key means only the first showing after a restore receives
        // the state.
        val containerState: Parcelable? = savedState?.bundle?.getParcelable(eventKey(event))
        savedState?.bundle?.remove(eventKey(event))
        val data = ContainerData(
            container = event,
            currentTime = currentTime,
            videoLength = videoLength,
            history = history,
            state = containerState
        )
        // Factories are asked in list order and the first non-null container wins; for example,
        // with priorities 10 and 0, the priority-10 factory is asked first and the other only if
        // it returns null.
        val controlContainer: ControlContainer? = getAllContainerFactories().firstNotNullOfOrNull {
            it.factory.create(data, callback)
        }
        // No factory accepted the event, so nothing is attached or tracked, though its saved state
        // was already consumed.
        if (controlContainer == null) return

        controlContainer.attach(rootLayout)

        containers.add(CurrentContainer(event, controlContainer))
    }

    public inner class CurrentContainer(
        public val container: Container,
        public val interactive: ControlContainer
    )

    public companion object

    @Parcelize
    public data class DefaultEventControllerState(
        val bundle: Bundle,
    ) : Parcelable
}
