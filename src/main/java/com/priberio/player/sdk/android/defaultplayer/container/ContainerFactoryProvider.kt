package com.priberio.player.sdk.android.defaultplayer.container

/**
 * Provides support to manage container factories that are used to create new
 * containers.
 */
interface ContainerFactoryProvider {
    /**
     * Add a container factory to provider.
     * @param factory Factory to add
     */
    fun addContainerFactory(factory: FactoryItem)

    /**
     * Get all container factories.
     * @return List of factories
     */
    fun getAllContainerFactories(): List<FactoryItem>

    /**
     * Remove the container factory from provider.
     * @param factory Factory to remove
     * @return true if the factory was removed,
     * false if it was not in the provider
     */
    fun removeContainerFactory(factory: FactoryItem): Boolean

    /**
     * Remove all container factories from provider.
     */
    fun removeAllContainerFactories()

    /**
     * As a data class, two items are equal when both factory and priority match, not only when
     * they are the same instance.
     */
    data class FactoryItem(
        val factory: ContainerFactory,
        val priority: Float = 1.0f,
    )
}
