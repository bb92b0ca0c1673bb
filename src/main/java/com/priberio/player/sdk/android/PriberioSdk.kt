/*
 * Sets up and tears down the SDK's one shared session, which is kept in SessionHolder. setup
 * publishes the new component before validating it. release closes the component's HTTP client and
 * then clears the session.
 */
package com.priberio.player.sdk.android

import android.content.Context
import com.priberio.player.sdk.AppModule2
import com.priberio.player.sdk.CacheSizeModule
import com.priberio.player.sdk.InitConfig
import com.priberio.player.sdk.PlayerModule
import com.priberio.player.sdk.SdkComponentImpl
import com.priberio.player.sdk.SdkModule
import com.priberio.player.sdk.SessionHolder
import dagger.internal.Preconditions
import okhttp3.internal.closeQuietly

object PriberioSdk {
    fun setup(initConfig: InitConfig, context: Context): Unit {
        // Builds the SDK component from its modules and stores it as the current session
        val sdkModule = Preconditions.checkNotNull(SdkModule(context, initConfig))
        val playerModule = Preconditions.checkNotNull(PlayerModule())
        Preconditions.checkBuilderRequirement(sdkModule, SdkModule::class.java)
        val appModule = AppModule2()
        val cacheSizeModule = CacheSizeModule()
        Preconditions.checkBuilderRequirement(playerModule, PlayerModule::class.java)
        val component = SdkComponentImpl(sdkModule, playerModule, appModule, cacheSizeModule)

        SessionHolder.session = component

        // This runs only after the session is assigned, so if it throws, the new component is
        // still stored as the session.
        component.logicController.validate()
    }

    fun release(): Unit {
        val component = SessionHolder.session
        // The safe calls let release run with no session or no provider, and closeQuietly swallows
        // errors from closing, so the session is still cleared.
        component?.httpClientProvider?.get()?.closeQuietly()

        SessionHolder.session = null
    }
}
