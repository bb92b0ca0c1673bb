/*
 * Configures a Ktor client on the OkHttp engine so that the engine reuses the given OkHttpClient
 * rather than building its own.
 */
package com.priberio.player.sdk

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import okhttp3.OkHttpClient

internal class HttpClientEngineConfigurer(
    private val client: OkHttpClient
) : (HttpClientConfig<OkHttpConfig>) -> Unit {
    override fun invoke(config: HttpClientConfig<OkHttpConfig>) {
        config.engine { // this: OkHttpConfig
            preconfigured = client
        }
    }

}
