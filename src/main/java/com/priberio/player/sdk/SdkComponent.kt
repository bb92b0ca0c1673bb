/*
 * Injector interface of the SDK session. Beside what AppComponent offers, it fills the injected
 * members of the video player, the preloader factory, the manifest assets and both string
 * converters, each passed in already created.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.android.defaultplayer.videoplayer.ExoVideoPlayer
import com.priberio.player.sdk.android.tools.DefaultPreLoaderFactory
import com.priberio.player.sdk.base.asset.ManifestURLAssets
import com.priberio.player.sdk.base.data.converter.StringManifestDtoConverter
import com.priberio.player.sdk.base.data.converter.StringMediaDtoConverter

/**
 * The SDK session's injector.
 */
interface SdkComponent : AppComponent {
    fun injectVideoPlayer(videoPlayer: ExoVideoPlayer)
    fun injectPreLoaderFactory(preLoaderFactory: DefaultPreLoaderFactory)
    fun injectManifestAssets(manifestAssets: ManifestURLAssets)
    fun injectManifestConverter(converter: StringManifestDtoConverter)
    fun injectMediaConverter(converter: StringMediaDtoConverter)
}
