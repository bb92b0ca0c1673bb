/*
 * Registers a Hilt module in the singleton component. It binds each network repository interface
 * to its Retrofit-based implementation, and binds the manifest downloader to the Ktor client. The
 * providers only pass constructor arguments along; Retrofit, the database, the local repositories
 * and every DtoMapper come from other bindings in the graph, and Hilt fails the build if any of
 * them is missing. Providers marked @Singleton give out one shared instance for the life of the
 * app. The unmarked providers build a new object at every injection point, so state kept inside
 * those objects is not shared between consumers.
 */
package com.priberio.android.module

import android.content.Context

import com.priberio.android.api.block.UserBlockRepository
import com.priberio.android.api.block.UsersBlockRepositoryImpl
import com.priberio.android.api.externalstorage.RetrofitStorageRepository
import com.priberio.android.api.externalstorage.StorageRepository
import com.priberio.android.api.likes.LikesRepository
import com.priberio.android.api.likes.RetrofitLikesRepository
import com.priberio.android.api.liteeditor.LiteEditorRepository
import com.priberio.android.api.liteeditor.RetrofitLiteEditorRepository
import com.priberio.android.api.movies.MoviesRepository
import com.priberio.android.api.movies.RetrofitMoviesRepository
import com.priberio.android.api.network.body.AddOrRemoveSubBody
import com.priberio.android.api.network.dto.LikeStatusDto
import com.priberio.android.api.network.dto.MovieDto
import com.priberio.android.api.network.dto.MoviesDto
import com.priberio.android.api.network.dto.ReviewsDto
import com.priberio.android.api.network.dto.StoriesDto
import com.priberio.android.api.network.dto.SubProfileDto
import com.priberio.android.api.network.dto.SubProfilesDto
import com.priberio.android.api.notifications.NotificationRepository
import com.priberio.android.api.notifications.RetrofitNotificationRepository
import com.priberio.android.api.notifications.RetrofitStoriesRepository
import com.priberio.android.api.notifications.StoriesRepository
import com.priberio.android.api.reports.ReportsRepository
import com.priberio.android.api.reports.RetrofitReportsRepository
import com.priberio.android.api.review.RetrofitReviewsRepository
import com.priberio.android.api.review.ReviewsRepository
import com.priberio.android.api.subscriptions.RetrofitSubscriptionsRepository
import com.priberio.android.api.subscriptions.SubscriptionsRepository
import com.priberio.android.database.AppDataBase
import com.priberio.android.model.film.Movie
import com.priberio.android.model.film.Movies
import com.priberio.android.model.likesreviews.LikeStatus
import com.priberio.android.model.likesreviews.Reviews
import com.priberio.android.model.notification.Stories
import com.priberio.android.model.subs.AddOrRemoveSubModel
import com.priberio.android.model.subs.SubProfile
import com.priberio.android.model.subs.SubProfiles
import com.priberio.android.repository.LocalLikeStatusRepository
import com.priberio.android.repository.ProfileSubscriptionsLocalRepository
import com.priberio.android.repository.RefreshPagingRecordRepository
import com.priberio.android.storage.stories.StoriesDataStorage
import com.priberio.authorization.core.database.AuthDataStorage
import com.priberio.authorization.core.model.Profile
import com.priberio.authorization.core.network.AuthManager
import com.priberio.authorization.core.network.AuthManagerImpl
import com.priberio.authorization.core.network.AuthRepository
import com.priberio.authorization.core.network.CaptchaRepository
import com.priberio.authorization.core.network.RetrofitAuthRepository
import com.priberio.authorization.core.network.RetrofitCaptchaRepository
import com.priberio.authorization.core.network.models.ProfileDto
import com.priberio.authorization.core.network.tools.EmailValidatorImpl
import com.priberio.authorization.core.network.tools.NicknameValidatorImpl
import com.priberio.authorization.core.network.tools.ProfileChangeFormValidatorImpl
import com.priberio.billing.model.Purchase
import com.priberio.billing.model.PurchaseModel
import com.priberio.billing.model.PurchaseStatus
import com.priberio.billing.model.Purchases
import com.priberio.billing.network.PurchaseRepository
import com.priberio.billing.network.RetrofitPurchaseRepository
import com.priberio.billing.network.body.PurchaseBody
import com.priberio.billing.network.dto.PurchaseDto
import com.priberio.billing.network.dto.PurchaseStatusDto
import com.priberio.billing.network.dto.PurchaseTokenDto
import com.priberio.billing.network.dto.PurchasesDto
import com.priberio.core.mappers.DtoMapper
import com.priberio.core.models.ErrorResponse
import com.priberio.core.retrofit.parser.RetrofitParser
import com.priberio.core.version.api.RetrofitVersionRepository
import com.priberio.core.version.api.VersionRepository

import com.priberio.player.sdk.base.data.DefaultManifestDownloader
import com.priberio.player.sdk.base.data.ManifestDownloader
import dagger.Module
import io.ktor.client.HttpClient
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

/**
 * Installed in SingletonComponent, so every binding here can only depend on application-scoped or
 * unscoped bindings, never on activity or view-model scoped ones.
 */
@InstallIn(SingletonComponent::class)
@Module
class ApiModule {
    /**
     * Scoped as a singleton, and it takes the AuthManager bound below, which is also a singleton,
     * so every consumer sees the same auth repository backed by the same manager. The form
     * validator is built inline from concrete email and nickname validators rather than injected,
     * so replacing a validator means editing this call, not adding a binding.
     */
    @Provides
    @Singleton
    fun providesAuthRepository(
        retrofit: Retrofit,
        authManager: AuthManager,
        errorParser: RetrofitParser<ErrorResponse>,
        profileMapper: DtoMapper<ProfileDto,Profile>
    ): AuthRepository =
        RetrofitAuthRepository(
            retrofit,
            authManager,
            errorParser,
            profileMapper,
            ProfileChangeFormValidatorImpl(
                EmailValidatorImpl(),
                NicknameValidatorImpl()
            )
        )

    /**
     * Wraps AuthDataStorage in the single AuthManager instance shared with the auth repository
     * above; a second manager instance would only appear if this scope were removed.
     */
    @Provides
    @Singleton
    fun providesAuthManager(authDataStorage: AuthDataStorage) : AuthManager =
        AuthManagerImpl(authDataStorage = authDataStorage)

    /**
     * A singleton that gets both the remote API and the Room database, so one instance is the only
     * user of both for block data.
     */
    @Provides
    @Singleton
    fun providesBlockRepository(retrofit: Retrofit, db : AppDataBase) : UserBlockRepository {
        // The arguments are passed by position, so their order must match the implementation's
        // constructor.
        return UsersBlockRepositoryImpl(retrofit, db)
    }

    /**
     * Unscoped, so each injection site gets its own captcha repository wrapping the shared
     * Retrofit instance.
     */
    @Provides
    fun providesCaptchaRepository(retrofit: Retrofit): CaptchaRepository =
        RetrofitCaptchaRepository(retrofit)

    /**
     * Unscoped like the captcha repository; it needs only Retrofit.
     */
    @Provides
    fun providesImageStorageRepository(retrofit: Retrofit): StorageRepository =
        RetrofitStorageRepository(retrofit)

    /**
     * Unscoped, so each consumer gets a new likes repository. It takes the same
     * LocalLikeStatusRepository type as the movies repository, and whether the two share one
     * instance depends on how that binding is scoped.
     */
    @Provides
    fun providesLikesRepository(
        retrofit: Retrofit,
        localLikeStatusRepository: LocalLikeStatusRepository,
        mapper: DtoMapper<LikeStatusDto, LikeStatus>
    ): LikesRepository =
        RetrofitLikesRepository(retrofit, localLikeStatusRepository, mapper)

    /**
     * Unscoped; it needs only Retrofit.
     */
    @Provides
    fun providesLiteEditorRepository(retrofit: Retrofit): LiteEditorRepository =
        RetrofitLiteEditorRepository(retrofit)

    /**
     * A singleton that combines the remote API, the local like-status store, the database, the
     * refresh-paging records and two mappers, one for a single movie and one for a list. The
     * literal 20 is fixed here as the last constructor argument, so changing it affects every
     * consumer of this one instance.
     */
    @Provides
    @Singleton
    fun providesMoviesRepository(
        retrofit: Retrofit,
        localLikeStatusRepository: LocalLikeStatusRepository,
        db: AppDataBase,
        movieMapper: DtoMapper<MovieDto, Movie>,
        moviesMapper: DtoMapper<MoviesDto, Movies>,
        refreshPagingRecordRepository: RefreshPagingRecordRepository,
    ): MoviesRepository =
        RetrofitMoviesRepository(
            retrofit,
            localLikeStatusRepository,
            db,
            movieMapper,
            moviesMapper,
            refreshPagingRecordRepository,
            20
        )

    /**
     * Unscoped; it needs only Retrofit.
     */
    @Provides
    fun providesNotificationRepository(retrofit: Retrofit): NotificationRepository =
        RetrofitNotificationRepository(retrofit)

    /**
     * The mappers run in both directions: the first turns an outgoing PurchaseModel into a
     * PurchaseBody for the request, and the others turn response DTOs into domain types, with the
     * token DTO collapsing to a plain String. Unscoped, so a new repository is built per
     * injection.
     */
    @Provides
    fun providesPurchaseRepository(
        retrofit: Retrofit,
        purchaseModelMapper: DtoMapper<PurchaseModel, PurchaseBody>,
        purchaseDtoMapper: DtoMapper<PurchaseDto, Purchase>,
        purchasesDtoMapper: DtoMapper<PurchasesDto, Purchases>,
        purchaseStatusMapper: DtoMapper<PurchaseStatusDto, PurchaseStatus>,
        purchaseTokenDtoMapper: DtoMapper<PurchaseTokenDto, String>
    ): PurchaseRepository =
        RetrofitPurchaseRepository(
            retrofit,
            purchaseModelMapper,
            purchaseDtoMapper,
            purchasesDtoMapper,
            purchaseStatusMapper,
            purchaseTokenDtoMapper
        )

    /**
     * Unscoped; it needs only Retrofit.
     */
    @Provides
    fun providesReportsRepository(retrofit: Retrofit): ReportsRepository =
        RetrofitReportsRepository(retrofit)

    /**
     * Unscoped, yet it is handed the shared AppDataBase, so several of these repositories can read
     * and write the same tables.
     */
    @Provides
    fun providesReviewsRepository(
        retrofit: Retrofit,
        reviewsMapper: DtoMapper<ReviewsDto, Reviews>,
        db: AppDataBase
    ): ReviewsRepository =
        RetrofitReviewsRepository(retrofit, reviewsMapper, db)

    @Provides
    @Singleton
    fun providesStoriesRepository(
        retrofit: Retrofit,
        storiesDataStorage: StoriesDataStorage,
        storiesMapper: DtoMapper<StoriesDto, Stories>,
        @ApplicationContext context: Context,
    ): StoriesRepository =
        RetrofitStoriesRepository(retrofit, storiesDataStorage, context, storiesMapper)

    /**
     * Unscoped. The first mapper turns an AddOrRemoveSubModel into the request body, and the other
     * two map the profile-list and single-profile DTOs coming back.
     */
    @Provides
    fun providesSubscriptionsRepository(
        retrofit: Retrofit,
        profileSubscriptionsLocalRepository: ProfileSubscriptionsLocalRepository,
        addOrRemoveSubModelMapper: DtoMapper<AddOrRemoveSubModel, AddOrRemoveSubBody>,
        subProfilesDtoMapper: DtoMapper<SubProfilesDto, SubProfiles>,
        subProfileDtoMapper: DtoMapper<SubProfileDto, SubProfile>,
    ): SubscriptionsRepository =
        RetrofitSubscriptionsRepository(
            retrofit,
            profileSubscriptionsLocalRepository,
            addOrRemoveSubModelMapper,
            subProfilesDtoMapper,
            subProfileDtoMapper
        )

    /**
     * Unscoped; it is bound here even though the version API lives in the core package, so every
     * module that injects VersionRepository gets this Retrofit-backed implementation.
     */
    @Provides
    fun providesVersionApi(retrofit: Retrofit): VersionRepository =
        RetrofitVersionRepository(retrofit)

    /**
     * Manifests are fetched with the app's Ktor client, which runs on the app's OkHttpClient.
     */
    @Provides
    fun providesManifestDownloader(httpClient: HttpClient): ManifestDownloader =
        DefaultManifestDownloader(httpClient)

}
