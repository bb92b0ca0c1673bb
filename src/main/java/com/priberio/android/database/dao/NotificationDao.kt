/*
 * Room DAO for notifications. It stores the Notification model class directly as its entity. Paged
 * reads list the newest first, a single-row lookup returns an RxJava Single, and inserts, deletes
 * and clears are blocking calls.
 */
package com.priberio.android.database.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.priberio.android.model.notification.Notification

import io.reactivex.Single

@Dao
abstract class NotificationDao {

    /**
     * creationDate DESC puts the newest notification at the top of the paged list.
     */
    @Query("SELECT * FROM notifications ORDER BY creationDate DESC")
    abstract fun getAllPaging(): DataSource.Factory<Int, Notification>

    /**
     * The Single has a non-null type, so Room's RxJava support fails it with an error when no row
     * matches.
     */
    @Query("SELECT * FROM notifications WHERE id = :id")
    abstract fun getById(id: String): Single<Notification>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(notificationList: List<Notification>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(notification: Notification)

    /**
     * Deletes by the entity's primary key. Use removeById when only the id column value is at
     * hand.
     */
    @Delete
    abstract fun remove(notification: Notification)

    @Query("DELETE FROM notifications WHERE id = :id")
    abstract fun removeById(id: String)

    @Query("DELETE FROM notifications")
    abstract fun clear()

}
