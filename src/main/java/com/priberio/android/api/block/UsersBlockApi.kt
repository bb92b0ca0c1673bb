/*
 * Retrofit endpoints for the blocked-accounts list. Both getBlockedList overloads call the same
 * path, and the second adds the cursor query that the mediator takes from a page's after value.
 * Unblocking returns the raw Response, so callers can check the status.
 */
package com.priberio.android.api.block

import com.priberio.android.api.network.body.UserIdRequestBody
import com.priberio.android.api.network.dto.BlockedProfilesDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UsersBlockApi {

    @GET("accounts/blocked/")
    suspend fun getBlockedList(
        @Query("pageSize") pageSize: Int
    ): BlockedProfilesDto

    @GET("accounts/blocked/")
    suspend fun getBlockedList(
        @Query("pageSize") pageSize: Int,
        @Query("cursor") cursor: String
    ): BlockedProfilesDto

    @POST("accounts/blocked/")
    suspend fun blockUser(
        @Body body: UserIdRequestBody
    )

    @DELETE("accounts/blocked/{id}")
    suspend fun unblockUser(
        @Path("id") id: String
    ): Response<Unit>

}
