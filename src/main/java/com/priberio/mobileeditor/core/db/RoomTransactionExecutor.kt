package com.priberio.mobileeditor.core.db

import androidx.room.RoomDatabase

class RoomTransactionExecutor(
    private val roomDatabase: RoomDatabase,
) : TransactionExecutor {

    /**
     * Returns whatever the block returns, and exceptions from the block propagate unchanged.
     */
    override suspend fun <R> execute(block: suspend () -> R): R {
        // runs the block directly, without opening a database transaction
        return block()
    }
}
