/*
 * Dagger factory that builds the remote validation client. Each get call takes an OkHttpClient and
 * device-id storage from their providers, wraps the client in a Ktor HttpClient and returns a
 * RemoteValidateClient.
 */
package com.priberio.player.sdk

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
internal class PriberioValidateApiFactory(
  private val module: AppModule2,
  private val okHttpClientProvider: Provider<OkHttpClient>,
  private val deviceIdStorageProvider: Provider<DeviceIdStorage2>
) : Factory<SdkInitializer2> {
  override fun get(): SdkInitializer2 {
    val okHttpClient = okHttpClientProvider.get()
    val deviceIdStorage = deviceIdStorageProvider.get()
    // Ktor-клиент поверх уже настроенного OkHttpClient
    val httpClient = HttpClient(OkHttp) {
      engine {
        // Reusing the given client keeps its interceptors and settings for every Ktor request.
        preconfigured = okHttpClient
      }
    }
    // A new IO-dispatched CoroutineScope is created on each get call and handed to the client.
    return Preconditions.checkNotNullFromProvides(
      RemoteValidateClient(httpClient, deviceIdStorage, CoroutineScope(Dispatchers.IO))
    )
  }
}
