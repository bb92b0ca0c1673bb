/*
 * Room access object for the purchases table. Inserts replace a row with the same key, deletes go
 * by transaction id or clear the whole table, and reads come back as Room-backed Single streams.
 */
package com.priberio.billing.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.priberio.billing.data.entity.PendingTransactionEntity

import io.reactivex.Single

@Dao
abstract class PendingTransactionDao {

    /**
     * transactionId is the only primary key, so inserting a second entity with the same id
     * overwrites the first row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(transaction: PendingTransactionEntity)

    @Query("DELETE FROM purchases WHERE transactionId = :transactionId")
    abstract fun removeById(transactionId: String)

    @Query("SELECT * FROM purchases")
    abstract fun getAll(): Single<List<PendingTransactionEntity>>

    /**
     * Room's Single fails with EmptyResultSetException when no row matches, instead of completing
     * empty.
     */
    @Query("SELECT * FROM purchases WHERE movieId = :movieId AND productId = :productId")
    abstract fun getByMovieAndProduct(movieId: String, productId: String): Single<PendingTransactionEntity>

    @Query("DELETE FROM purchases")
    abstract fun clear()

}
