/*
 * Declares the Retrofit endpoints for followers, follows, follow status, user search and single
 * profiles. Each listing endpoint has two overloads, one with a cursor query parameter and one
 * without it for the first page, so the caller chooses by whether it holds a cursor. Follow
 * changes go through per-channel POST and DELETE or one PUT with a list. These return
 * Response<Unit>, so callers read the HTTP status themselves.
 */
package com.priberio.android.api.subscriptions

import com.priberio.android.api.network.body.AddOrRemoveSubBody
import com.priberio.android.api.network.dto.SubProfileDto
import com.priberio.android.api.network.dto.SubProfilesDto
import com.priberio.android.api.network.dto.SubscriptionStateDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Module-internal, so other modules reach these endpoints only through this module's code.
 */
internal interface SubscriptionsApi {

    /**
     * The cursor is a non-null String, so a caller with no cursor must use the overload below.
     */
    @GET("users/{userId}/followers")
    suspend fun getSubscribers(
        @Path("userId") userId: String,
        @Query("size") size: Int,
        @Query("cursor") cursor: String
    ): SubProfilesDto

    /**
     * First-page request for the same followers path, sent without any cursor parameter.
     */
    @GET("users/{userId}/followers")
    suspend fun getSubscribers(
        @Path("userId") userId: String,
        @Query("size") size: Int
    ): SubProfilesDto

    /**
     * The follows path lists the channels this user follows, while followers lists who follows the
     * user.
     */
    @GET("users/{userId}/follows")
    suspend fun getSubscriptions(
        @Path("userId") userId: String,
        @Query("size") size: Int,
        @Query("cursor") cursor: String
    ): SubProfilesDto

    @GET("users/{userId}/follows")
    suspend fun getSubscriptions(
        @Path("userId") userId: String,
        @Query("size") size: Int
    ): SubProfilesDto

    @GET("users/follows/{channelId}")
    suspend fun getSubscriptionStatus(@Path("channelId") channelId: String): SubscriptionStateDto

    /**
     * Sends the whole list of pending changes as one JSON body, so several changes cost a single
     * request.
     */
    @PUT("users/follows/")
    suspend fun setSubscriptionsStatus(@Body pendingSubs: List<AddOrRemoveSubBody>): Response<Unit>

    @POST("users/follows/{channelId}")
    suspend fun subscribeOnChannel(@Path("channelId") channelId: String): Response<Unit>

    @DELETE("users/follows/{channelId}")
    suspend fun unsubscribeFromChannel(@Path("channelId") channelId: String): Response<Unit>

    /**
     * With encoded set to true, Retrofit sends the username as already URL-encoded, so the caller
     * must encode characters such as spaces or ampersands itself.
     */
    @GET("users/search")
    suspend fun getUsersByQuery(
        @Query("username", encoded = true) searchQuery: String,
        @Query("size") size: Int,
        @Query("cursor") cursor: String
    ): SubProfilesDto

    @GET("users/search")
    suspend fun getUsersByQuery(
        @Query("username", encoded = true) searchQuery: String,
        @Query("size") size: Int
    ): SubProfilesDto

    /**
     * Fetches one profile by id from the users/by path.
     */
    @GET("users/by/{id}")
    suspend fun getSubscription(@Path("id") id: String): SubProfileDto
}
