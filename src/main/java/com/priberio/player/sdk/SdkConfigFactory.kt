/*
 * Dagger factory returning the module's init config, and throwing NullPointerException when the
 * module holds null instead.
 */
package com.priberio.player.sdk

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

/**
 * Provides the init config held by the SDK module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class SdkConfigFactory(private val module: SdkModule) : Factory<InitConfig> {
    override fun get(): InitConfig = Preconditions.checkNotNullFromProvides(module.initConfig)
}
