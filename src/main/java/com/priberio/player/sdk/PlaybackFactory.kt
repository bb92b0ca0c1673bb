/*
 * Dagger factory handing out the SDK module's context. The provides check throws
 * NullPointerException if the module holds null.
 */
package com.priberio.player.sdk

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

/**
 * Provides the context held by the SDK module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PlaybackFactory(private val module: SdkModule) : Factory<Context> {
    override fun get(): Context = Preconditions.checkNotNullFromProvides(module.context)
}
