/*
 * Declares notification operations: sending a push token, paging notifications as a Flow,
 * requesting a penalty by mail topic and loading one notification by id.
 */
package com.priberio.android.api.notifications

import androidx.paging.PagingData
import com.priberio.android.model.notification.MailTopic
import com.priberio.android.model.notification.Notification
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface NotificationRepository {

    fun sendToken(token: String): Completable

    fun notifications(): Flow<PagingData<Notification>>

    fun requestPenalty(mailTopic: MailTopic): Completable

    fun getNotificationById(id: String): Single<Notification>
}
