/*
 * Hilt bindings for app-wide helpers. Most are unscoped, so each injection builds a new instance;
 * only the ads helper and ExoPlayer's HTTP data source factory are singletons. Several bindings
 * chain: the draft validator needs the chapter validator, the thumbnail creator needs the frame
 * retriever, the video converter needs the video data retriever, and the error parser needs the
 * Retrofit singleton from NetworkModule.
 */
package com.priberio.android.module

import android.content.Context
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.gson.Gson
import com.priberio.android.api.tools.ErrorAuthFormToHumanStringConverter
import com.priberio.android.feed.ads.AdsHelper
import com.priberio.android.feed.ads.ApplovinNativeAdsHelper
import com.priberio.android.liteeditor.ChapterNodesValidator
import com.priberio.android.liteeditor.DefaultChapterNodesValidator
import com.priberio.android.liteeditor.DefaultDraftValidator
import com.priberio.android.liteeditor.DraftValidator
import com.priberio.android.liteeditor.service.DefaultVideoConverter
import com.priberio.android.liteeditor.service.VideoConverter
import com.priberio.android.repository.DraftRepository
import com.priberio.android.repository.EditorRepository
import com.priberio.android.ui.animations.CollapsingToolbarHelper
import com.priberio.android.utils.date.DateFormatter
import com.priberio.android.utils.date.PrettyDateFormatter
import com.priberio.android.utils.date.SystemTimeProvider
import com.priberio.android.utils.date.TimeProvider
import com.priberio.android.utils.image.GlideImageLoader
import com.priberio.authorization.core.network.tools.PasswordValidator
import com.priberio.authorization.core.network.tools.PasswordValidatorImpl
import com.priberio.billing.googlebilling.GoogleBilling
import com.priberio.billing.googlebilling.GoogleBillingHelper
import com.priberio.core.concurrency.BaseSchedulerProvider
import com.priberio.core.concurrency.SchedulerProvider
import com.priberio.core.duration.AndroidMovieDurationFormatter
import com.priberio.core.duration.MovieDurationFormatter
import com.priberio.core.images.ImageLoader
import com.priberio.core.locale.LocaleProvider
import com.priberio.core.models.ErrorResponse
import com.priberio.core.retrofit.parser.DefaultRetrofitErrorParser
import com.priberio.core.retrofit.parser.RetrofitParser
import com.priberio.core.utils.AndroidVideoDataRetriever
import com.priberio.core.utils.VideoDataRetriever
import com.priberio.mobileeditor.utils.DefaultFrameRetriever
import com.priberio.mobileeditor.utils.DefaultThumbnailCreator
import com.priberio.mobileeditor.utils.FrameRetriever
import com.priberio.mobileeditor.utils.ThumbnailCreator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.Locale
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Helpers shared across the app: schedulers, formatters, validators, image loading, ads and
 * video tools.
 */
@Module
@InstallIn(SingletonComponent::class)
class UtilsProvider {

    /**
     * Returns SchedulerProvider.instance rather than a new object, so every injection shares that
     * one instance even though the binding has no scope.
     */
    @Provides
    fun providesSchedulerProvider(): BaseSchedulerProvider = SchedulerProvider.instance

    /**
     * A plain Gson with default settings, separate from the Gson that
     * GsonConverterFactory.create() builds for Retrofit.
     */
    @Provides
    fun providesGson(): Gson = Gson()

    @Provides
    fun providesImageLoader(@ApplicationContext context: Context): ImageLoader = GlideImageLoader(context)

    /**
     * Singleton: all injections share one ApplovinNativeAdsHelper over the application context.
     */
    @Provides
    @Singleton
    fun providesAdsLoader(@ApplicationContext context: Context): AdsHelper = ApplovinNativeAdsHelper(context)

    /**
     * Shared factory: every player creates its HTTP data sources from this one instance.
     */
    @Provides
    @Singleton
    fun providesDataSourceFactory(): DataSource.Factory = DefaultHttpDataSource.Factory()

    @Provides
    fun providesDateFormatter(): DateFormatter = PrettyDateFormatter()

    @Provides
    fun providesTimeProvider(): TimeProvider = SystemTimeProvider()

    /**
     * Calls Locale.getDefault() on every getLocale(), so a change of default locale at runtime is
     * seen by later callers.
     */
    @Provides
    fun providesLocaleProvider(): LocaleProvider = object : LocaleProvider {
        override fun getLocale(): Locale = Locale.getDefault()
    }

    /**
     * Needs the Retrofit singleton, so injecting this parser first causes NetworkModule's Retrofit
     * and OkHttpClient to be built.
     */
    @Provides
    fun providesRetrofitErrorParser(retrofit: Retrofit): RetrofitParser<ErrorResponse> =
        DefaultRetrofitErrorParser(retrofit)

    @Provides
    fun providesPasswordValidator(): PasswordValidator = PasswordValidatorImpl()

    @Provides
    fun providesChapterNodesValidator(): ChapterNodesValidator = DefaultChapterNodesValidator()

    /**
     * Depends on providesChapterNodesValidator, so each draft validator gets its own fresh chapter
     * validator.
     */
    @Provides
    fun providesDraftValidator(
        draftRepository: DraftRepository,
        editorRepository: EditorRepository,
        chapterNodesValidator: ChapterNodesValidator
    ): DraftValidator = DefaultDraftValidator(draftRepository, editorRepository, chapterNodesValidator)

    @Provides
    fun providesVideoDurationCalculator(@ApplicationContext context: Context): VideoDataRetriever =
        AndroidVideoDataRetriever(context)

    /**
     * The converter receives its own VideoDataRetriever instance, since that binding is unscoped.
     */
    @Provides
    fun providesVideoConverter(
        @ApplicationContext context: Context,
        videoDataRetriever: VideoDataRetriever
    ): VideoConverter = DefaultVideoConverter(context, videoDataRetriever)

    @Provides
    @JvmName("providesFrameRetriever")
    internal fun providesFrameRetriever(): FrameRetriever = DefaultFrameRetriever()

    @Provides
    @JvmName("providesThumbnailCreator")
    internal fun providesThumbnailCreator(frameRetriever: FrameRetriever): ThumbnailCreator =
        DefaultThumbnailCreator(frameRetriever)

    @Provides
    fun providesMovieDurationFormater(@ApplicationContext context: Context): MovieDurationFormatter =
        AndroidMovieDurationFormatter(context)

    @Provides
    fun providesGoogleBilling(@ApplicationContext context: Context): GoogleBilling = GoogleBillingHelper(context)

    /**
     * Returns an anonymous object that overrides nothing, so every conversion comes from the
     * interface's own default implementations.
     */
    @Provides
    fun providesErrorAuthFormToHumanStringConverter(
        @ApplicationContext context: Context
    ): ErrorAuthFormToHumanStringConverter = object : ErrorAuthFormToHumanStringConverter {}

    /**
     * Dagger binds by return type, so this provider's name does not affect the binding even though
     * it lacks the provides prefix.
     */
    @Provides
    fun collapsingToolbarHelper(): CollapsingToolbarHelper = CollapsingToolbarHelper()
}
