/*
 * Supplies the DeviceIdStorage2 binding by building a DeviceIdProvider from the context and init
 * config read on each get.
 */
package com.priberio.player.sdk

import android.content.Context

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ContextDependencyFactory(
    private val module: PlayerModule,
    private val contextProvider: Provider<Context>,
    private val configProvider: Provider<InitConfig?>
) : Factory<DeviceIdStorage2> {
    override fun get(): DeviceIdStorage2 {
        val context = contextProvider.get()
        // The provider's type allows null, but a null config throws NullPointerException here
        // before any DeviceIdProvider is built.
        val config = configProvider.get()!!
        return Preconditions.checkNotNullFromProvides(DeviceIdProvider(context, config))
    }
}
