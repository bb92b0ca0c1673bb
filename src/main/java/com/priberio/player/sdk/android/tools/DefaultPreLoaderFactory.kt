/*
 * Builds MP4 preloaders around a CacheDownloader injected from the current SDK session.
 */
package com.priberio.player.sdk.android.tools

import com.priberio.player.sdk.CacheDownloader
import com.priberio.player.sdk.SdkComponentImpl
import com.priberio.player.sdk.SessionHolder
import javax.inject.Inject

class DefaultPreLoaderFactory: PreLoaderFactory {
    @Inject
    lateinit var videoCacheController: CacheDownloader

    /**
     * Needs a held SdkComponentImpl session; otherwise construction throws before
     * videoCacheController is set.
     */
    init {
        (SessionHolder.INSTANCE.getSession()!! as SdkComponentImpl).injectPreLoaderFactory(this)
    }

    override fun create(): PreLoader {
        return MP4PreLoader(videoCacheController)
    }
}
