/*
 * Dagger factory that builds a fresh OkHttpClient on each get call. The client has one
 * CertificatePinningInterceptor wrapping the validator obtained from the provider at that moment.
 */
package com.priberio.player.sdk

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import okhttp3.OkHttpClient

/**
 * OkHttpClient с перехватчиком, проверяющим сертификат.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
internal class OkHttpClientFactory(
  private val networkModule: AppModule2,
  private val certificateValidatorProvider: Provider<CertificateValidator2>
) : Factory<OkHttpClient> {
  override fun get(): OkHttpClient {
    val certificateValidator = certificateValidatorProvider.get()
    // Throws if the built client is null, following Dagger's rule for provider methods.
    return Preconditions.checkNotNullFromProvides(
      OkHttpClient.Builder()
        .addInterceptor(CertificatePinningInterceptor(certificateValidator))
        .build()
    )
  }
}
