package com.priberio.player.sdk

import androidx.room.Dao

/**
 * DAO of the player's cache table.
 */
@Dao
interface CacheDao
