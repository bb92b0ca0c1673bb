/*
 * Hilt module in the singleton component that supplies one shared CurrentActivityProvider and
 * builds a navigation router on top of it. Each injection gets a new router, but every router
 * reads the same provider instance.
 */
package com.priberio.android.module

import com.priberio.android.navigation.PriberioNavigationRouterImpl
import com.priberio.core.navigation.PriberioNavigationRouter
import com.priberio.core.utils.CurrentActivityProvider
import com.priberio.core.utils.CurrentActivityProviderImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class AppModule {
    /**
     * Singleton so that every consumer sees the same tracked activity.
     */
    @Provides
    @Singleton
    fun providesCurrentActivityProvider(): CurrentActivityProvider =
        CurrentActivityProviderImpl()

    /**
     * Unscoped: a new router is created per injection point, all backed by the single provider
     * above.
     */
    @Provides
    fun providesPriberioNavigationRouter(
        currentActivityProvider: CurrentActivityProvider
    ): PriberioNavigationRouter =
        PriberioNavigationRouterImpl(
            currentActivityProvider = currentActivityProvider
        )
}
