/*
 * Dagger factory that, on every get(), builds a new DefaultLicenseValidator from fresh InitConfig
 * and SdkInitializer2 values.
 */
package com.priberio.player.sdk

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata("com.priberio.player.sdk.android.di.SdkComponentScope")
@QualifierMetadata
@DaggerGenerated
class ValidationServiceFactory(
    private val sdkModule: AppModule2,
    private val initConfigProvider: Provider<InitConfig>,
    private val validateApiProvider: Provider<SdkInitializer2>
) : Factory<ApiKeyValidator> {

    override fun get(): ApiKeyValidator {
        val initConfig = initConfigProvider.get()
        val sdkInitializer = validateApiProvider.get()

        // The check throws only on null; a constructor result is never null, so it simply returns
        // the new validator.
        return Preconditions.checkNotNullFromProvides(
            DefaultLicenseValidator(initConfig, sdkInitializer)
        )
    }
}
