/*
 * Contract for running a suspending block and returning its result.
 */
package com.priberio.mobileeditor.core.db

interface TransactionExecutor {

    suspend fun <R> execute(block: suspend () -> R): R
}
