/*
 * This is a Dagger factory for CertificateProvider. Each get() builds a new
 * LocalCertificateProvider2 from the Context its provider supplies, and passes the result through
 * Dagger's provides null check.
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
class SdkComponentFactory(
    private val module: AppModule2,
    private val contextProvider: Provider<Context>
) : Factory<CertificateProvider> {
    override fun get(): CertificateProvider {
        return Preconditions.checkNotNullFromProvides<CertificateProvider>(
            LocalCertificateProvider2(
                contextProvider.get()
            )
        )
    }
}
