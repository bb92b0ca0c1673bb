/*
 * Declares Retrofit endpoints for notifications. The write calls return Single<Response<Void>>, so
 * an HTTP error status arrives as a response instead of failing the Single, and it carries no
 * body.
 */
package com.priberio.android.api.notifications

import com.priberio.android.model.notification.FcmToken
import com.priberio.android.model.notification.MailTopic
import com.priberio.android.model.notification.Notification
import com.priberio.android.model.notification.NotificationsDto
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationApi {

    @POST("notifications/push")
    fun sendToken(@Body token: FcmToken): Single<Response<Void>>

    @GET("notifications/")
    suspend fun notifications(@Query("size") size: Int): NotificationsDto

    /**
     * Same endpoint with a cursor added, for pages after the first.
     */
    @GET("notifications/")
    suspend fun notifications(@Query("cursor") cursor: String, @Query("size") size: Int): NotificationsDto

    @POST("notifications/mail")
    fun mail(@Body mailTopic: MailTopic): Single<Response<Void>>

    @GET("notifications/{id}")
    fun getNotificationById(
        @Path("id") id: String,
    ): Single<Notification>
}
