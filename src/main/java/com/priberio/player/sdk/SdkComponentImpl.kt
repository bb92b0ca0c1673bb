/*
 * Builds a graph of factories once in initialize, then fills fields of player, preloader, asset
 * and converter objects on request. Plain factories are chained so each get builds fresh objects.
 * The validator, HTTP client, cache and CacheDownloader go through DoubleCheck, so each is created
 * on first use and reused afterwards.
 */
package com.priberio.player.sdk

import com.google.android.exoplayer2.upstream.cache.Cache
import com.priberio.player.sdk.android.defaultplayer.videoplayer.ExoVideoPlayer
import com.priberio.player.sdk.android.tools.DefaultPreLoaderFactory
import com.priberio.player.sdk.android.tools.DefaultPreLoaderFactory_MembersInjector
import com.priberio.player.sdk.base.asset.ManifestURLAssets
import com.priberio.player.sdk.base.data.converter.DefaultDtoManifestConverter
import com.priberio.player.sdk.base.data.converter.StringManifestDtoConverter
import com.priberio.player.sdk.base.data.converter.StringMediaDtoConverter

import dagger.internal.DoubleCheck
import dagger.internal.Preconditions

import io.ktor.client.HttpClient

import javax.inject.Provider

import kotlinx.serialization.json.Json

class SdkComponentImpl(
    sdkModule: SdkModule,
    private val appModule: PlayerModule,
    appModule2: AppModule2,
    private val cacheModule: CacheSizeModule,
) : SdkComponent {
    /**
     * Unmemoized factories; each get on these builds a new object.
     */
    private lateinit var playerModule: SdkConfigFactory
    private lateinit var playbackModule: PlaybackFactory
    private lateinit var mediaModule: SdkComponentFactory
    private lateinit var eventModule: SdkProvidesFactory
    private lateinit var dataModule: OkHttpClientFactory
    private lateinit var contextModule: ContextDependencyFactory
    private lateinit var sessionModule: PriberioValidateApiFactory
    private lateinit var logicProvider: Provider<ApiKeyValidator>
    internal lateinit var httpClientProvider: Provider<HttpClient>
    private lateinit var cacheProvider: Provider<Cache>
    private lateinit var videoCacheControllerProvider: Provider<CacheDownloader>

    /**
     * Runs before any inject method or logicController touches the lateinit fields, which would
     * otherwise throw UninitializedPropertyAccessException.
     */
    init {
        initialize(sdkModule, appModule, appModule2, cacheModule)
    }

    /**
     * Order matters because each factory takes ones built before it: playbackModule and
     * playerModule must exist before contextModule, and cacheProvider before
     * videoCacheControllerProvider. Calling it again replaces every provider, so later gets create
     * new memoized instances.
     */
    fun initialize(
        sdkModule: SdkModule,
        appModule: PlayerModule,
        appModule2: AppModule2,
        cacheModule: CacheSizeModule
    ) {
        playerModule = SdkConfigFactory(sdkModule)
        playbackModule = PlaybackFactory(sdkModule)
        mediaModule =
            com.priberio.player.sdk.SdkComponentFactory(appModule2, playbackModule)
        eventModule =
            com.priberio.player.sdk.SdkProvidesFactory(appModule2, mediaModule)
        dataModule =
            com.priberio.player.sdk.OkHttpClientFactory(appModule2, eventModule)
        // playbackModule fills the Provider<Context> slot and playerModule the
        // Provider<InitConfig?> slot, so device id storage uses whatever those two factories
        // return.
        contextModule =
            com.priberio.player.sdk.ContextDependencyFactory(
                appModule,
                playbackModule,
                playerModule
            )
        sessionModule =
            com.priberio.player.sdk.PriberioValidateApiFactory(
                appModule2,
                dataModule,
                contextModule
            )
        // Memoized, so the ApiKeyValidator behind logicController is created on the first get and
        // the same instance is returned afterwards.
        logicProvider =
            DoubleCheck.provider(
                com.priberio.player.sdk.ValidationServiceFactory(
                    appModule2,
                    playerModule,
                    sessionModule
                )
            )
        httpClientProvider =
            DoubleCheck.provider(com.priberio.player.sdk.HttpClientFactory(appModule))
        // Memoized so ExoVideoPlayer and the downloader receive the same Cache instance.
        cacheProvider = DoubleCheck.provider(
            com.priberio.player.sdk.CacheFactory(
                cacheModule,
                playbackModule
            )
        )
        // Takes cacheProvider itself rather than a new CacheFactory, so the downloader and the
        // player share one Cache.
        videoCacheControllerProvider = DoubleCheck.provider(
            com.priberio.player.sdk.PlaybackExecutorFactory(
                cacheModule,
                playbackModule,
                cacheProvider
            )
        )
    }

    override fun injectVideoPlayer(videoPlayer: ExoVideoPlayer) {
        injectExoVideoPlayer(videoPlayer)
    }

    override fun injectPreLoaderFactory(preLoaderFactory: DefaultPreLoaderFactory) {
        injectDefaultPreLoaderFactory(preLoaderFactory)
    }

    /**
     * Both fields come from memoized providers, so every injected player shares one cache and one
     * downloader; the object passed in is returned.
     */
    private fun injectExoVideoPlayer(exoVideoPlayer: ExoVideoPlayer): ExoVideoPlayer {
        exoVideoPlayer.cache = cacheProvider.get()
        exoVideoPlayer.videoCacheController = Preconditions.checkNotNullFromProvides(
            videoCacheControllerProvider.get()
        )
        return exoVideoPlayer
    }

    /**
     * A null instance still reaches the members injector; the !! on return then throws
     * NullPointerException.
     */
    private fun injectDefaultPreLoaderFactory(instance: DefaultPreLoaderFactory?): DefaultPreLoaderFactory {
        DefaultPreLoaderFactory_MembersInjector.injectVideoCacheController(
            instance,
            videoCacheControllerProvider.get()
        )
        return instance!!
    }

    override fun injectManifestAssets(manifestAssets: ManifestURLAssets) {
        injectManifestURLAssets(manifestAssets)
    }

    override fun injectManifestConverter(converter: StringManifestDtoConverter) {
        injectStringManifestDtoConverter(converter)
    }

    override fun injectMediaConverter(converter: StringMediaDtoConverter) {
        injectStringMediaDtoConverter(converter)
    }

    /**
     * Each call builds a new ManifestLoader with new converter instances; only the HTTP client
     * comes from a memoized provider and is shared.
     */
    private fun injectManifestURLAssets(manifestURLAssets: ManifestURLAssets): ManifestURLAssets {
        manifestURLAssets.manifestDownloader = Preconditions.checkNotNullFromProvides(
            ManifestLoader(
                client = httpClientProvider.get(),
                manifestDecoder = StringManifestDtoConverter(),
                mediaDecoder = StringMediaDtoConverter(),
                converter = DefaultDtoManifestConverter()
            )
        )
        return manifestURLAssets
    }

    /**
     * Each converter gets its own Json built with ActionJsonConfigurator; a null instance throws
     * NullPointerException before anything is set.
     */
    private fun injectStringManifestDtoConverter(instance: StringManifestDtoConverter?): StringManifestDtoConverter {
        instance!!.json = Preconditions.checkNotNullFromProvides(
            Json(builderAction = ActionJsonConfigurator)
        )
        return instance
    }

    /**
     * Same Json setup as the manifest converter, built as a separate instance on each call.
     */
    private fun injectStringMediaDtoConverter(instance: StringMediaDtoConverter?): StringMediaDtoConverter {
        instance!!.json = Preconditions.checkNotNullFromProvides(
            Json(builderAction = ActionJsonConfigurator)
        )
        return instance
    }

    /**
     * Each read goes through the memoized provider, so it yields the same ApiKeyValidator built on
     * first access.
     */
    val logicController: ApiKeyValidator
        get() = logicProvider.get()
}
