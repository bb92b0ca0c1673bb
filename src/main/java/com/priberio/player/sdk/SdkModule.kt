/*
 * Dagger module carrying the Android context and init config into the graph.
 */
package com.priberio.player.sdk

import android.content.Context
import dagger.Module

@Module()
class SdkModule(val context: Context, val initConfig: InitConfig)
