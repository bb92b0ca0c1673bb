package com.priberio.player.sdk.android.defaultplayer

import androidx.room.Database
import androidx.room.RoomDatabase
import com.priberio.player.sdk.DatabaseEntity

/**
 * Room database with one entity table at schema version 1; its columns need no type converters
 * (PlaceholderHolder has none, and Room refuses a converter class without converters).
 */
@Database(entities = [DatabaseEntity::class], version = 1)
abstract class SdkDataBase : RoomDatabase()
