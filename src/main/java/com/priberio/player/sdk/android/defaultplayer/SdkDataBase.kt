package com.priberio.player.sdk.android.defaultplayer

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.priberio.player.sdk.DatabaseEntity
import com.priberio.player.sdk.PlaceholderHolder

/**
 * Room database with one entity table at schema version 1; PlaceholderHolder supplies the type
 * converters.
 */
@Database(entities = [DatabaseEntity::class], version = 1)
@TypeConverters(PlaceholderHolder::class)
abstract class SdkDataBase : RoomDatabase()
