/*
 * Binds the auth, metrics and version services as process-wide singletons, so every consumer
 * shares one instance of each.
 */
package com.priberio.android.module

import android.content.Context
import com.priberio.mobileservices.auth.AuthService
import com.priberio.mobileservices.auth.AuthServiceImpl
import com.priberio.mobileservices.metrics.MetricsManager
import com.priberio.mobileservices.metrics.MetricsManagerImpl
import com.priberio.mobileservices.version.VersionService
import com.priberio.mobileservices.version.VersionServiceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class MobileServicesModule {

    /**
     * Built with the application context, so this singleton holds no Activity.
     */
    @Provides
    @Singleton
    fun providesAuthService(@ApplicationContext context: Context): AuthService {
        return AuthServiceImpl(context)
    }

    /**
     * Singleton, so metrics reported from anywhere in the app go through the same
     * MetricsManagerImpl.
     */
    @Provides
    @Singleton
    fun providesMetricsManager(@ApplicationContext context: Context): MetricsManager {
        return MetricsManagerImpl(context)
    }

    /**
     * Needs no Context, unlike the other two services.
     */
    @Provides
    @Singleton
    fun providesVersionService(): VersionService {
        return VersionServiceImpl()
    }
}
