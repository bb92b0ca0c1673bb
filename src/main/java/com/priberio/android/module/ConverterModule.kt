/*
 * Registers with Hilt's application-level component the factory methods that build the app's
 * converters and mappers: network DTO mappers, database entity mappers, billing mappers and editor
 * or draft converters. Each method returns a concrete class behind an interface or a generic
 * DtoMapper or EntityMapper type, and Dagger matches each injection site to a method by that exact
 * type, type arguments included. Composite mappers, such as the paged list mappers, take their
 * element and paging mappers as parameters, so Dagger builds those inner mappers first and passes
 * them in. No method carries a scope annotation, so every request gets a new instance rather than
 * a shared one.
 */
package com.priberio.android.module

import com.priberio.android.api.network.body.AddOrRemoveSubBody
import com.priberio.android.api.network.body.BatchSubscriptionsBody
import com.priberio.android.api.network.dto.AuthorDto
import com.priberio.android.api.network.dto.LikeStatusDto
import com.priberio.android.api.network.dto.MovieDto
import com.priberio.android.api.network.dto.MovieQualityDto
import com.priberio.android.api.network.dto.MoviesDto
import com.priberio.android.api.network.dto.ReviewDto
import com.priberio.android.api.network.dto.ReviewsDto
import com.priberio.android.api.network.dto.StoriesDto
import com.priberio.android.api.network.dto.StoryDto
import com.priberio.android.api.network.dto.SubProfileDto
import com.priberio.android.api.network.dto.SubProfilesDto
import com.priberio.android.api.network.mapper.AddOrRemoveSubModelMapper
import com.priberio.android.api.network.mapper.AuthorMapper
import com.priberio.android.api.network.mapper.BatchSubscriptionsModelMapper
import com.priberio.android.api.network.mapper.LikeStatusDtoMapper
import com.priberio.android.api.network.mapper.MovieMapper
import com.priberio.android.api.network.mapper.MovieQualityMapper
import com.priberio.android.api.network.mapper.MoviesDtoMapper
import com.priberio.android.api.network.mapper.ReviewDtoMapper
import com.priberio.android.api.network.mapper.ReviewsDtoMapper
import com.priberio.android.api.network.mapper.StoriesMapper
import com.priberio.android.api.network.mapper.StoryMapper
import com.priberio.android.api.network.mapper.SubProfileDtoMapper
import com.priberio.android.api.network.mapper.SubProfilesDtoMapper
import com.priberio.android.database.entity.FollowingMovieEntity
import com.priberio.android.database.entity.LikeStatusEntity
import com.priberio.android.database.entity.MovieEntity
import com.priberio.android.database.entity.SubProfileEntity
import com.priberio.android.database.mapper.FollowingMovieEntityMapper
import com.priberio.android.database.mapper.LikeStatusEntityMapper
import com.priberio.android.database.mapper.MovieEntityMapper
import com.priberio.android.database.mapper.SubscriptionEntityMapper
import com.priberio.android.database.mapper.project.ChapterNodeRelationMapper
import com.priberio.android.database.mapper.project.DefaultChapterNodeRelationMapper
import com.priberio.android.database.mapper.project.DefaultDraftEntityMapper
import com.priberio.android.database.mapper.project.DefaultProjectEntityMapper
import com.priberio.android.database.mapper.project.DefaultShowcaseProjectEntityMapper
import com.priberio.android.database.mapper.project.DraftEntityMapper
import com.priberio.android.database.mapper.project.ProjectEntityMapper
import com.priberio.android.database.mapper.project.ShowcaseProjectEntityMapper
import com.priberio.android.liteeditor.legacy.ChapterNodeToNodeWithControlsConverter
import com.priberio.android.liteeditor.legacy.DefaultChapterNodeToNodeWithControlsConverter
import com.priberio.android.liteeditor.service.DefaultUploadDraftRequestDataParcelize
import com.priberio.android.liteeditor.service.ProjectNodesToManifestDtoConverter
import com.priberio.android.liteeditor.service.ProjectNodesToManifestDtoConverterV3_1_0
import com.priberio.android.liteeditor.service.UploadDraftRequestDataParcelize
import com.priberio.android.model.author.Author
import com.priberio.android.model.film.Movie
import com.priberio.android.model.film.MovieQuality
import com.priberio.android.model.film.Movies
import com.priberio.android.model.likesreviews.LikeStatus
import com.priberio.android.model.likesreviews.Review
import com.priberio.android.model.likesreviews.Reviews
import com.priberio.android.model.notification.Stories
import com.priberio.android.model.notification.Story
import com.priberio.android.model.subs.AddOrRemoveSubModel
import com.priberio.android.model.subs.BatchSubscriptionsModel
import com.priberio.android.model.subs.SubProfile
import com.priberio.android.model.subs.SubProfiles
import com.priberio.android.storage.draft.DraftUploadInfoEntityAndDraftUploadInfoMapper
import com.priberio.android.storage.draft.DraftUploadInfoEntityAndDraftUploadInfoMapperImpl
import com.priberio.authorization.core.model.Profile
import com.priberio.authorization.core.model.Profiles
import com.priberio.authorization.core.network.FollowStatusEnum
import com.priberio.authorization.core.network.mappers.FollowStatusMapper
import com.priberio.authorization.core.network.mappers.ProfileDtoMapper
import com.priberio.authorization.core.network.mappers.ProfileFollowStatusMapper
import com.priberio.authorization.core.network.mappers.ProfilesDtoMapper
import com.priberio.authorization.core.network.models.ProfileDto
import com.priberio.authorization.core.network.models.ProfilesDto
import com.priberio.billing.model.Purchase
import com.priberio.billing.model.PurchaseModel
import com.priberio.billing.model.PurchaseStatus
import com.priberio.billing.model.Purchases
import com.priberio.billing.network.body.PurchaseBody
import com.priberio.billing.network.dto.PurchaseDto
import com.priberio.billing.network.dto.PurchaseStatusDto
import com.priberio.billing.network.dto.PurchaseTokenDto
import com.priberio.billing.network.dto.PurchasesDto
import com.priberio.billing.network.mapper.PurchaseDtoMapper
import com.priberio.billing.network.mapper.PurchaseModelMapper
import com.priberio.billing.network.mapper.PurchaseStatusMapper
import com.priberio.billing.network.mapper.PurchaseTokenDtoMapper
import com.priberio.billing.network.mapper.PurchasesDtoMapper
import com.priberio.core.images.ImageUriFormatter
import com.priberio.core.images.ImageUriFormatterImpl
import com.priberio.core.mappers.DtoMapper
import com.priberio.core.mappers.EntityMapper
import com.priberio.core.mappers.PagingMapper
import com.priberio.core.paging.Paging
import com.priberio.core.paging.PagingDto
import com.priberio.core.utils.VideoDataRetriever
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The module holds no state and has no constructor parameters, so Dagger can create it on its own.
 * Installing it in SingletonComponent makes these bindings visible to every Hilt component beneath
 * the application one.
 */
@Module
@InstallIn(SingletonComponent::class)
class ConverterModule {
    /**
     * Dagger fills the parameter from the binding for DtoMapper<Int, FollowStatusEnum>, which is
     * providesFollowStatusMapper below. The order of methods in the class has no effect on this.
     */
    @Provides
    fun providesSubscriptionDtoMapper(
        followStatusMapper: DtoMapper<Int, FollowStatusEnum>,
    ): DtoMapper<SubProfileDto, SubProfile> {
        return SubProfileDtoMapper(followStatusMapper)
    }

    /**
     * The batch mapper is built around the single-item mapper that
     * providesAddOrRemoveSubModelMapper returns.
     */
    @Provides
    fun providesBatchSubscriptionsModelMapper(
        addOrRemoveSubModelMapper: DtoMapper<AddOrRemoveSubModel, AddOrRemoveSubBody>
    ): DtoMapper<BatchSubscriptionsModel, BatchSubscriptionsBody> {
        return BatchSubscriptionsModelMapper(addOrRemoveSubModelMapper)
    }

    /**
     * This is the middle step of the outgoing follow chain. ProfileFollowStatusMapper
     * (FollowStatusEnum to Int) feeds AddOrRemoveSubModelMapper, which in turn feeds
     * BatchSubscriptionsModelMapper.
     */
    @Provides
    fun providesAddOrRemoveSubModelMapper(
        profileFollowStatusMapper: DtoMapper<FollowStatusEnum, Int>
    ): DtoMapper<AddOrRemoveSubModel, AddOrRemoveSubBody> {
        return AddOrRemoveSubModelMapper(profileFollowStatusMapper)
    }

    /**
     * This maps Int to FollowStatusEnum, the reverse of the next binding. Dagger treats the two
     * type pairs as distinct keys, so both can exist. If both declared the same pair, the graph
     * would fail to compile as a duplicate binding.
     */
    @Provides
    fun providesFollowStatusMapper(): DtoMapper<Int, FollowStatusEnum> {
        return FollowStatusMapper()
    }

    /**
     * Only AddOrRemoveSubModelMapper consumes this in this module. The two profile mappers take
     * the Int-to-enum direction instead.
     */
    @Provides
    fun providesProfileFollowStatusMapper(): DtoMapper<FollowStatusEnum, Int> {
        return ProfileFollowStatusMapper()
    }

    /**
     * SubProfilesDtoMapper receives the per-item SubProfile mapper and the paging mapper, each
     * passed by parameter name.
     */
    @Provides
    fun providesSubscriptionsDtoMapper(
        subProfileDtoMapper: DtoMapper<SubProfileDto, SubProfile>,
        pagingMapper: DtoMapper<PagingDto, Paging>,
    ): DtoMapper<SubProfilesDto, SubProfiles> {
        return SubProfilesDtoMapper(
            pagingMapper = pagingMapper,
            subProfileMapper = subProfileDtoMapper,
        )
    }

    /**
     * This binding goes in the opposite direction from the network ones, from a stored
     * SubProfileEntity to the same SubProfile model that the DTO mapper produces.
     */
    @Provides
    fun providesSubscriptionEntityConverter(): EntityMapper<SubProfileEntity, SubProfile> {
        return SubscriptionEntityMapper()
    }

    @Provides
    fun providesAuthorMapper(): DtoMapper<AuthorDto, Author> {
        return AuthorMapper()
    }

    @Provides
    fun providesMovieQualityMapper(): DtoMapper<MovieQualityDto, MovieQuality> {
        return MovieQualityMapper()
    }

    /**
     * Five composites in this module take this mapper: subscriptions, purchases, movies, profiles
     * and reviews. Because the binding is unscoped, each of them receives its own PagingMapper
     * instance.
     */
    @Provides
    fun providesPagingMapper(): DtoMapper<PagingDto, Paging> {
        return PagingMapper()
    }

    /**
     * Movie mapping is a three-level chain. The author and quality mappers feed MovieMapper, and
     * MovieMapper feeds MoviesDtoMapper below. A change to either leaf mapper therefore reaches
     * both single and paged movie results.
     */
    @Provides
    fun providesMovieNetworkMapper(
        authorMapper: DtoMapper<AuthorDto, Author>,
        movieQualityMapper: DtoMapper<MovieQualityDto, MovieQuality>
    ): DtoMapper<MovieDto, Movie> {
        return MovieMapper(authorMapper, movieQualityMapper)
    }

    /**
     * This mapper has no dependencies. PurchasesDtoMapper below wraps it for paged results.
     */
    @Provides
    fun providesPurchaseDtoMapper(): DtoMapper<PurchaseDto, Purchase> {
        return PurchaseDtoMapper()
    }

    @Provides
    fun providesPurchasesDtoMapper(
        pagingMapper: DtoMapper<PagingDto, Paging>,
        purchaseDtoMapper: DtoMapper<PurchaseDto, Purchase>
    ): DtoMapper<PurchasesDto, Purchases> {
        return PurchasesDtoMapper(
            pagingMapper = pagingMapper,
            purchaseMapper = purchaseDtoMapper,
        )
    }

    /**
     * The movieMapper argument is the MovieMapper from providesMovieNetworkMapper, passed under
     * the name moviesMapper.
     */
    @Provides
    fun providesMoviesDtoMapper(
        pagingMapper: DtoMapper<PagingDto, Paging>,
        movieMapper: DtoMapper<MovieDto, Movie>,
    ): DtoMapper<MoviesDto, Movies> {
        return MoviesDtoMapper(
            pagingMapper = pagingMapper,
            moviesMapper = movieMapper,
        )
    }

    /**
     * Any injection of DtoMapper<PurchaseTokenDto, String> receives this mapper, so the key relies
     * on the plain String target type.
     */
    @Provides
    fun providesPurchaseTokenDtoMapper(): DtoMapper<PurchaseTokenDto, String> {
        return PurchaseTokenDtoMapper()
    }

    /**
     * This one runs in the outgoing direction, from the app's PurchaseModel to the PurchaseBody
     * request type, unlike the DTO-to-model mappers around it.
     */
    @Provides
    fun providesPurchaseModelMapper(): DtoMapper<PurchaseModel, PurchaseBody> {
        return PurchaseModelMapper()
    }

    @Provides
    fun providesPurchaseStatusMapper(): DtoMapper<PurchaseStatusDto, PurchaseStatus> {
        return PurchaseStatusMapper()
    }

    /**
     * Dagger keys this binding on EntityMapper<MovieEntity, Movie>, so the missing provides prefix
     * on the method name has no effect.
     */
    @Provides
    fun movieEntityMapper(): EntityMapper<MovieEntity, Movie> {
        return MovieEntityMapper()
    }

    /**
     * This and the movie entity mapper both produce Movie but read different entity types, so they
     * are separate keys and never collide.
     */
    @Provides
    fun followingMovieEntityMapper(): EntityMapper<FollowingMovieEntity, Movie> {
        return FollowingMovieEntityMapper()
    }

    /**
     * Dagger supplies the VideoDataRetriever from the component's graph, and the converter is
     * constructed around that instance.
     */
    @Provides
    fun providesChapterNodeToNodeConverter(videoDataRetriever: VideoDataRetriever): ChapterNodeToNodeWithControlsConverter {
        return DefaultChapterNodeToNodeWithControlsConverter(videoDataRetriever)
    }

    /**
     * Every injection of ProjectNodesToManifestDtoConverter receives the V3_1_0 class. Changing
     * the returned class here changes it for all of those sites at once.
     */
    @Provides
    fun providesManifestDtoConverter(): ProjectNodesToManifestDtoConverter {
        return ProjectNodesToManifestDtoConverterV3_1_0()
    }

    /**
     * This uses the same Int-to-FollowStatusEnum binding as the subscription profile mapper, so
     * both read follow status through one mapping class.
     */
    @Provides
    fun providesProfileDtoMapper(
        followStatusMapper: DtoMapper<Int, FollowStatusEnum>,
    ): DtoMapper<ProfileDto, Profile> {
        return ProfileDtoMapper(followStatusMapper)
    }

    /**
     * The per-profile mapper passed in is the ProfileDtoMapper from the method above.
     */
    @Provides
    fun providesProfilesDtoMapper(
        pagingMapper: DtoMapper<PagingDto, Paging>,
        profileDtoMapper: DtoMapper<ProfileDto, Profile>,
    ): DtoMapper<ProfilesDto, Profiles> {
        return ProfilesDtoMapper(
            pagingMapper = pagingMapper,
            profileDtoMapper = profileDtoMapper,
        )
    }

    /**
     * The network and entity like-status mappers both target LikeStatus, but their source types
     * differ, so Dagger keeps them apart.
     */
    @Provides
    fun providesLikeStatusDtoMapper(): DtoMapper<LikeStatusDto, LikeStatus> {
        return LikeStatusDtoMapper()
    }

    @Provides
    fun providesLikeStatusEntityMapper(): EntityMapper<LikeStatusEntity, LikeStatus> {
        return LikeStatusEntityMapper()
    }

    /**
     * Injection sites depend only on the DraftEntityMapper interface. The default class needs no
     * dependencies.
     */
    @Provides
    fun providesDraftEntityMapper(): DraftEntityMapper {
        return DefaultDraftEntityMapper()
    }

    /**
     * The story mapper parameter comes from providesStoryDtoMapper, even though that method is
     * declared after this one.
     */
    @Provides
    fun providesStoriesDtoMapper(
        storyMapper: DtoMapper<StoryDto, Story>,
    ): DtoMapper<StoriesDto, Stories> {
        return StoriesMapper(storyMapper)
    }

    @Provides
    fun providesStoryDtoMapper(): DtoMapper<StoryDto, Story> {
        return StoryMapper()
    }

    /**
     * This binds the draft upload info mapper interface to its Impl class without arguments.
     */
    @Provides
    fun providesDraftUploadInfoEntityAndDraftUploadInfoMapper(): DraftUploadInfoEntityAndDraftUploadInfoMapper {
        return DraftUploadInfoEntityAndDraftUploadInfoMapperImpl()
    }

    /**
     * This and the project, draft and showcase project bindings each bind one mapper interface
     * from the database project package to its Default class.
     */
    @Provides
    fun chapterNodeEntityMapper(): ChapterNodeRelationMapper {
        return DefaultChapterNodeRelationMapper()
    }

    @Provides
    fun projectEntityMapper(): ProjectEntityMapper {
        return DefaultProjectEntityMapper()
    }

    /**
     * Because the binding is unscoped, each holder of an ImageUriFormatter gets its own
     * ImageUriFormatterImpl instance.
     */
    @Provides
    fun providesImageUriFormater(): ImageUriFormatter {
        return ImageUriFormatterImpl()
    }

    /**
     * Sites that inject UploadDraftRequestDataParcelize get the default class and never see which
     * implementation they received.
     */
    @Provides
    fun providesUploadDraftRequestDataParcelize(): UploadDraftRequestDataParcelize {
        return DefaultUploadDraftRequestDataParcelize()
    }

    /**
     * This per-review mapper has no dependencies and is wrapped by ReviewsDtoMapper below.
     */
    @Provides
    fun providesReviewNetworkMapper(): DtoMapper<ReviewDto, Review> {
        return ReviewDtoMapper()
    }

    /**
     * The paged reviews mapper follows the same pattern as subscriptions, purchases, movies and
     * profiles: a paging mapper plus an element mapper.
     */
    @Provides
    fun providesReviewsDtoMapper(
        pagingMapper: DtoMapper<PagingDto, Paging>,
        reviewMapper: DtoMapper<ReviewDto, Review>,
    ): DtoMapper<ReviewsDto, Reviews> {
        return ReviewsDtoMapper(
            pagingMapper = pagingMapper,
            reviewMapper = reviewMapper,
        )
    }

    /**
     * This is the last interface binding in the module. Like the other project mappers, it takes
     * no parameters.
     */
    @Provides
    fun showcaseProjectEntityMapper(): ShowcaseProjectEntityMapper {
        return DefaultShowcaseProjectEntityMapper()
    }
}
