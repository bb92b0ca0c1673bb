/*
 * Creates a Ktor HttpClient backed by the OkHttp engine. The component holds it behind
 * DoubleCheck, so every ManifestLoader it builds shares one client.
 */
package com.priberio.player.sdk

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp

@ScopeMetadata("com.priberio.player.sdk.android.di.SdkComponentScope")
@QualifierMetadata
@DaggerGenerated
class HttpClientFactory(private val module: PlayerModule) : Factory<HttpClient> {
    override fun get(): HttpClient {
        return Preconditions.checkNotNullFromProvides(HttpClient(OkHttp))
    }
}
