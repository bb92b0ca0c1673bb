/*
 * Wires the app's storage layer into Hilt's application-wide component. It provides one Room
 * database and a set of repositories and storages, each backed either by that database or by
 * SharedPreferences, many using the shared Gson to serialise values. Providers marked @Singleton
 * hand out one instance for the whole process; the rest build a fresh wrapper on every injection,
 * though every database-backed one shares the same AppDataBase. Dependencies chain through Dagger:
 * DraftRepository needs EditorRepository, which needs VideoRepository, which needs the database
 * and a ThumbnailCreator, so Dagger builds them bottom-up, and a cycle among them would fail at
 * compile time.
 */
package com.priberio.android.module

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import com.google.gson.Gson
import com.priberio.android.database.AppDataBase
import com.priberio.android.database.entity.LikeStatusEntity
import com.priberio.android.database.entity.MovieEntity
import com.priberio.android.database.entity.SubProfileEntity
import com.priberio.android.database.mapper.project.ChapterNodeRelationMapper
import com.priberio.android.database.mapper.project.DraftEntityMapper
import com.priberio.android.database.migration.Migration32to33
import com.priberio.android.database.migration.Migration33to34
import com.priberio.android.database.migration.Migration34to35
import com.priberio.android.database.migration.Migration35to36
import com.priberio.android.database.migration.Migration36to37
import com.priberio.android.database.migration.Migration37to38
import com.priberio.android.database.migration.Migration38to39
import com.priberio.android.database.migration.Migration39to40
import com.priberio.android.database.migration.Migration40to41
import com.priberio.android.database.migration.Migration41to42
import com.priberio.android.database.migration.Migration42to43
import com.priberio.android.database.migration.Migration43to44
import com.priberio.android.model.film.Movie
import com.priberio.android.model.likesreviews.LikeStatus
import com.priberio.android.model.subs.SubProfile
import com.priberio.android.repository.CachedFeedPositionRepository
import com.priberio.android.repository.DaoLocalLikeStatusRepository
import com.priberio.android.repository.DaoProfileSubscriptionsLocalRepository
import com.priberio.android.repository.DefaultDraftRepository
import com.priberio.android.repository.DefaultEditorRepository
import com.priberio.android.repository.DefaultVideoRepository
import com.priberio.android.repository.DraftRepository
import com.priberio.android.repository.EditorRepository
import com.priberio.android.repository.FeedPositionRepository
import com.priberio.android.repository.LiteEditorTutorialRepository
import com.priberio.android.repository.LocalLikeStatusRepository
import com.priberio.android.repository.MainTutorialRepository
import com.priberio.android.repository.ProfileSubscriptionsLocalRepository
import com.priberio.android.repository.RefreshPagingRecordRepository
import com.priberio.android.repository.SharedPreferencesFeedPositionRepository
import com.priberio.android.repository.SharedPreferencesLiteEditorTutorialRepository
import com.priberio.android.repository.SharedPreferencesMainTutorialRepository
import com.priberio.android.repository.SharedPreferencesRefreshPagingRecordRepository
import com.priberio.android.repository.VideoRepository
import com.priberio.android.storage.cachemovie.CacheMovieRepository
import com.priberio.android.storage.cachemovie.DaoPermanentCacheMovieRepository
import com.priberio.android.storage.draft.DatabaseDraftUploadInfoStorage
import com.priberio.android.storage.draft.DraftUploadInfoEntityAndDraftUploadInfoMapper
import com.priberio.android.storage.draft.DraftUploadInfoStorage
import com.priberio.android.storage.feedinfo.FeedInteractionsInfoStorage
import com.priberio.android.storage.feedinfo.SpFeedInteractionsInfoStorage
import com.priberio.android.storage.pendingtransaction.DataBasePendingTransactionStorage
import com.priberio.android.storage.profile.ProfileDataStorage
import com.priberio.android.storage.profile.SharedPreferencesProfileStorage
import com.priberio.android.storage.profile.SharedPreferencesWatchAndRatingStorage
import com.priberio.android.storage.profile.WatchAndRateDataStorage
import com.priberio.android.storage.stories.SPStoriesDataStorage
import com.priberio.android.storage.stories.StoriesDataStorage
import com.priberio.android.storage.subs.PendingSubscriptionsStorage
import com.priberio.android.storage.subs.SharedPreferencesPendingSubscriptionsStorage
import com.priberio.android.utils.date.TimeProvider
import com.priberio.authorization.core.database.AuthDataStorage
import com.priberio.authorization.core.database.SharedPreferencesAuthDataStorage
import com.priberio.authorization.core.usercredentials.SharedPreferencesUserCredentialStorage
import com.priberio.authorization.core.usercredentials.UserCredentialsStorage
import com.priberio.billing.data.PendingTransactionStorage
import com.priberio.core.mappers.EntityMapper
import com.priberio.core.storage.DeviceIdStorage
import com.priberio.core.storage.EncryptedSharedPreferencesFactory
import com.priberio.core.storage.SharedPreferencesDeviceIdStorage
import com.priberio.core.storage.SharedPreferencesFactory
import com.priberio.mobileeditor.utils.ThumbnailCreator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Installed in SingletonComponent, so the Context handed to these providers is the application
 * one, which lives as long as the process rather than any single screen.
 */
@Module
@InstallIn(SingletonComponent::class)
class DataModule {

    /**
     * Scoped as a singleton so every DAO-backed provider below works against one Room instance
     * instead of each opening the database file separately.
     */
    @Provides
    @Singleton
    fun providesDataBase(@ApplicationContext context: Context): AppDataBase {
        // Room links these twelve steps by each Migration's own start and end version, not by
        // their position in the array, and runs them in sequence to reach the version AppDataBase
        // declares; a new schema version needs a new step added here, or the destructive fallback
        // below will wipe the data.
        val migrations = arrayOf<Migration>(
            Migration32to33(),
            Migration33to34(),
            Migration34to35(),
            Migration35to36(),
            Migration36to37(),
            Migration37to38(),
            Migration38to39(),
            Migration39to40(),
            Migration40to41(),
            Migration41to42(),
            Migration42to43(),
            Migration43to44()
        )

        // The array is spread into the vararg addMigrations. If the stored version has no chain of
        // registered steps up to the declared one, Room drops and recreates all tables; if the
        // stored version is higher than the declared one, the downgrade fallback drops them as
        // well, so in both cases everything kept in this database is lost instead of the app
        // failing to open it.
        return Room.databaseBuilder(
            context,
            AppDataBase::class.java,
            DATABASE_NAME
        )
            .addMigrations(
                *migrations
            )
            .fallbackToDestructiveMigration() // delete all table during migration if no migration is found
            .fallbackToDestructiveMigrationOnDowngrade()
            .build()
    }

    /**
     * Singleton so the in-memory layer of CachedFeedPositionRepository is shared by every
     * consumer; an unscoped provider would give each consumer its own cache over the same file.
     */
    @Provides
    @Singleton
    fun providesFeedPositionRepository(@ApplicationContext context: Context): FeedPositionRepository {
        // The cache wraps a private SharedPreferences file named "feedPosition"; changing that
        // name would leave previously saved positions behind in the old file.
        return CachedFeedPositionRepository(
            SharedPreferencesFeedPositionRepository(context.getSharedPreferences("feedPosition", Context.MODE_PRIVATE))
        )
    }

    /**
     * Unscoped, so each injection gets a new repository, but all of them use the same
     * likeStatusDao of the singleton database, converting with the injected EntityMapper for
     * LikeStatusEntity and LikeStatus.
     */
    @Provides
    fun providesLocalLikeStatusRepository(
        db: AppDataBase,
        mapper: EntityMapper<LikeStatusEntity, LikeStatus>,
    ): LocalLikeStatusRepository {
        return DaoLocalLikeStatusRepository(db.likeStatusDao(), mapper)
    }

    @Provides
    @Singleton
    fun providesDeviceIdStorage(@ApplicationContext context: Context): DeviceIdStorage {
        return SharedPreferencesDeviceIdStorage(context)
    }

    /**
     * Draft upload info lives in the Room database, so a destructive migration empties it together
     * with the drafts.
     */
    @Provides
    fun providesDraftUploadInfoStorage(
        db: AppDataBase,
        mapper: DraftUploadInfoEntityAndDraftUploadInfoMapper,
    ): DraftUploadInfoStorage = DatabaseDraftUploadInfoStorage(db, mapper)

    /**
     * EditorRepository takes the whole database rather than one DAO, plus a VideoRepository from
     * providesVideoRepository; since neither is scoped, each EditorRepository gets its own new
     * VideoRepository.
     */
    @Provides
    fun providesEditorRepository(
        db: AppDataBase,
        videoRepository: VideoRepository,
        mapper: ChapterNodeRelationMapper
    ): EditorRepository {
        return DefaultEditorRepository(db, videoRepository, mapper)
    }

    @Provides
    fun providesLiteEditorTutorialRepository(
        @ApplicationContext context: Context
    ): LiteEditorTutorialRepository {
        return SharedPreferencesLiteEditorTutorialRepository(context)
    }

    /**
     * Feed interaction info is kept in SharedPreferences through the shared Gson, so changing the
     * stored classes changes how values already on the device read back.
     */
    @Provides
    fun providesLocalFeedInfoStorage(@ApplicationContext context: Context, gson: Gson): FeedInteractionsInfoStorage {
        return SpFeedInteractionsInfoStorage(context, gson)
    }

    @Provides
    fun providesLocalStoryStatusStorage(@ApplicationContext context: Context): StoriesDataStorage {
        return SPStoriesDataStorage(context)
    }

    @Provides
    fun providesPendingSubscriptionsStorage(@ApplicationContext context: Context, gson: Gson): PendingSubscriptionsStorage {
        return SharedPreferencesPendingSubscriptionsStorage(context, gson)
    }

    /**
     * The billing module's PendingTransactionStorage interface is backed by the app's Room
     * database here.
     */
    @Provides
    fun providesPendingTransactionStorage(db: AppDataBase): PendingTransactionStorage {
        return DataBasePendingTransactionStorage(db)
    }

    /**
     * Cached movies are stored in the same database and converted with the EntityMapper for
     * MovieEntity and Movie, so they are also cleared by a destructive migration.
     */
    @Provides
    fun providesPermanentCacheMovieStorage(
        db: AppDataBase,
        mapper: EntityMapper<MovieEntity, Movie>,
    ): CacheMovieRepository {
        return DaoPermanentCacheMovieRepository(db, mapper)
    }

    /**
     * Singleton, like the token and watch-and-rate storages, so all readers of profile data go
     * through one instance.
     */
    @Provides
    @Singleton
    fun providesProfileInfoStorage(@ApplicationContext context: Context, gson: Gson): ProfileDataStorage {
        return SharedPreferencesProfileStorage(context, gson)
    }

    @Provides
    fun providesProfileSubscriptionsLocalRepository(
        db: AppDataBase,
        mapper: EntityMapper<SubProfileEntity, SubProfile>
    ): ProfileSubscriptionsLocalRepository {
        return DaoProfileSubscriptionsLocalRepository(db, mapper)
    }

    /**
     * Top of the repository chain: DraftRepository gets the database, an EditorRepository from
     * providesEditorRepository, a mapper and a TimeProvider; because none of these providers is
     * scoped, each injection builds the whole chain beneath it anew.
     */
    @Provides
    fun providesProjectRepository(
        db: AppDataBase,
        editorRepository: EditorRepository,
        mapper: DraftEntityMapper,
        timeProvider: TimeProvider
    ): DraftRepository {
        return DefaultDraftRepository(db, editorRepository, mapper, timeProvider)
    }

    @Provides
    fun providesRefreshPagingRepository(
        @ApplicationContext context: Context
    ): RefreshPagingRecordRepository {
        return SharedPreferencesRefreshPagingRecordRepository(context)
    }

    /**
     * This factory is consumed by both the token storage and the credential storage; being
     * unscoped, each of them receives its own EncryptedSharedPreferencesFactory.
     */
    @Provides
    fun providesSharedPreferencesFactory(@ApplicationContext context: Context): SharedPreferencesFactory {
        return EncryptedSharedPreferencesFactory(context)
    }

    /**
     * Singleton so stored tokens are read and written through one object, while the credential
     * storage below is unscoped and is created anew per injection over a factory of the same type.
     */
    @Provides
    @Singleton
    fun providesTokenStorage(
        sharedPreferencesFactory: SharedPreferencesFactory,
        gson: Gson,
    ): AuthDataStorage {
        return SharedPreferencesAuthDataStorage(sharedPreferencesFactory, gson)
    }

    @Provides
    fun providesTutorialRepository(@ApplicationContext context: Context): MainTutorialRepository {
        return SharedPreferencesMainTutorialRepository(context)
    }

    @Provides
    fun providesUserCredentialStorage(
        sharedPreferencesFactory: SharedPreferencesFactory,
        gson: Gson,
    ): UserCredentialsStorage {
        return SharedPreferencesUserCredentialStorage(sharedPreferencesFactory, gson)
    }

    /**
     * Needs only the database and a ThumbnailCreator, making it the bottom of the editor
     * repository chain.
     */
    @Provides
    fun providesVideoRepository(
        db: AppDataBase,
        thumbnailCreator: ThumbnailCreator
    ): VideoRepository =
        DefaultVideoRepository(
            db,
            thumbnailCreator
        )

    @Provides
    @Singleton
    fun providesWatchAndRateDataStorage(@ApplicationContext context: Context, gson: Gson): WatchAndRateDataStorage {
        return SharedPreferencesWatchAndRatingStorage(context, gson)
    }

    companion object {
        /**
         * Room uses this as the database file name, so changing it opens a new, empty database
         * instead of migrating the existing one.
         */
        const val DATABASE_NAME = "database"
    }
}
