/*
 * Implements NotificationRepository over a Retrofit-created NotificationApi. Notifications are
 * paged through a Pager that builds a new PageKeyedNotificationsDataSource each time the previous
 * one is invalidated. The config and the source share one page size. Single lookups, mail requests
 * and token uploads go straight to the API, and ignoreElement drops the response body so callers
 * see only completion or error.
 */
package com.priberio.android.api.notifications

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.priberio.android.model.notification.FcmToken
import com.priberio.android.model.notification.MailTopic
import com.priberio.android.model.notification.Notification
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import retrofit2.Retrofit

class RetrofitNotificationRepository(retrofit: Retrofit): NotificationRepository {
    /**
     * A single API instance is shared by every data source this repository's pagers create.
     */
    private val notificationApi = retrofit.create(NotificationApi::class.java)
    private val pageSize = 20

    override fun notifications(): Flow<PagingData<Notification>> =
        Pager(
            PagingConfig(
                pageSize = pageSize,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { PageKeyedNotificationsDataSource(notificationApi, pageSize) }
        ).flow

    override fun getNotificationById(id: String): Single<Notification> =
        notificationApi.getNotificationById(id)

    override fun requestPenalty(mailTopic: MailTopic): Completable =
        notificationApi.mail(mailTopic).ignoreElement()

    override fun sendToken(token: String): Completable =
        notificationApi.sendToken(FcmToken(token)).ignoreElement()
}
