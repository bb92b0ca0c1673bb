/*
 * Declares the app's Room database: the entity tables it stores and the DAO getters that Room
 * implements for them. Code that builds an instance of this class gets one DAO for each area, such
 * as reviews, blocked users, movies, projects, drafts, subscriptions and like status. The pending
 * transaction table from the billing package is registered here as well, so it is kept in the same
 * database.
 */
package com.priberio.android.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.priberio.android.database.dao.BlockedUsersDao
import com.priberio.android.database.dao.BlockedUsersRemoteKeyDao
import com.priberio.android.database.dao.LikeStatusDao
import com.priberio.android.database.dao.MovieDao
import com.priberio.android.database.dao.ReviewRemoteKeyDao
import com.priberio.android.database.dao.ReviewsDao
import com.priberio.android.database.dao.SubscriptionsDao
import com.priberio.android.database.dao.project.ChapterNodeDao
import com.priberio.android.database.dao.project.DraftDao
import com.priberio.android.database.dao.project.DraftUploadDao
import com.priberio.android.database.dao.project.ProjectDao
import com.priberio.android.database.dao.project.VideoDao
import com.priberio.android.database.entity.BlockedUserEntity
import com.priberio.android.database.entity.BlockedUsersRemoteKeyEntity
import com.priberio.android.database.entity.LikeStatusEntity
import com.priberio.android.database.entity.ManifestInfoEntity
import com.priberio.android.database.entity.MovieEntity
import com.priberio.android.database.entity.RatioEntity
import com.priberio.android.database.entity.ReviewEntity
import com.priberio.android.database.entity.ReviewRemoteKeyEntity
import com.priberio.android.database.entity.SubProfileEntity
import com.priberio.android.database.entity.project.ChapterNodeEntity
import com.priberio.android.database.entity.project.DraftEntity
import com.priberio.android.database.entity.project.DraftUploadInfoEntity
import com.priberio.android.database.entity.project.ProjectEntity
import com.priberio.android.database.entity.project.VideoEntity
import com.priberio.billing.data.dao.PendingTransactionDao
import com.priberio.billing.data.entity.PendingTransactionEntity

/**
 * These entities make up the schema. Room checks the stored schema against version 44 when it
 * opens the database, so adding, removing or changing any entity needs a higher version and a
 * migration path where the database is built.
 */
@Database(
    entities = [
        BlockedUserEntity::class,
        BlockedUsersRemoteKeyEntity::class,
        ChapterNodeEntity::class,
        DraftEntity::class,
        DraftUploadInfoEntity::class,
        ManifestInfoEntity::class,
        MovieEntity::class,
        PendingTransactionEntity::class,
        ProjectEntity::class,
        RatioEntity::class,
        ReviewEntity::class,
        ReviewRemoteKeyEntity::class,
        VideoEntity::class,
        SubProfileEntity::class,
        LikeStatusEntity::class
    ],
    version = 44
)
/**
 * Room supplies the implementation of this abstract class and of each DAO getter. Get an instance
 * through Room's database builder rather than writing a subclass.
 */
abstract class AppDataBase : RoomDatabase() {
    abstract fun reviewsDao(): ReviewsDao
    abstract fun reviewRemoteKeysDao(): ReviewRemoteKeyDao
    abstract fun movieDao(): MovieDao
    abstract fun blockedUsersDao(): BlockedUsersDao
    abstract fun blockedUsersRemoteKeyDao(): BlockedUsersRemoteKeyDao
    /**
     * This DAO comes from the billing package and works on PendingTransactionEntity, which is one
     * of the entities listed above.
     */
    abstract fun pendingTransactionDao(): PendingTransactionDao
    abstract fun projectDao(): ProjectDao
    abstract fun chapterNodeDao(): ChapterNodeDao
    abstract fun videoDao(): VideoDao
    abstract fun draftDao(): DraftDao
    abstract fun draftUploadDao(): DraftUploadDao
    abstract fun subscriptionsDao(): SubscriptionsDao
    abstract fun likeStatusDao(): LikeStatusDao



}
