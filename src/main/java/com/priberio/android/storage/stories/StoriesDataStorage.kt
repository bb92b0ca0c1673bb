/*
 * Contract for reading per-id boolean flags synchronously and saving them from a coroutine.
 */
package com.priberio.android.storage.stories

interface StoriesDataStorage {
    fun get(id: String?): Boolean

    suspend fun save(id: String, value: Boolean)
}
