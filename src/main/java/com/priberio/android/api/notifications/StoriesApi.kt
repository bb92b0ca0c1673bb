/*
 * Retrofit declarations for the stories-ugc endpoint: a required size query, plus an overload that
 * also sends the paging cursor.
 */
package com.priberio.android.api.notifications

import com.priberio.android.api.network.dto.StoriesDataDto
import retrofit2.http.GET
import retrofit2.http.Query

interface StoriesApi {
    @GET("stories-ugc/")
    suspend fun getStories(
        @Query("size") size: Int
    ): StoriesDataDto

    @GET("stories-ugc/")
    suspend fun getStories(
        @Query("cursor") cursor: String?,
        @Query("size") size: Int
    ): StoriesDataDto
}
