/*
 * Turns each incoming Firebase data message into a single system notification. onMessageReceived
 * logs every key and value of the message's data map. It then pulls the title, body and
 * click-action entries from that map and passes them to sendNotification. sendNotification builds
 * a notification whose tap opens MainNavigationActivity, carrying the click-action value as an
 * extra under notificationIntentFlag. On Oreo and later, the notification channel is created
 * before the notification is posted.
 */
package com.priberio.android.logic

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.priberio.android.R
import com.priberio.android.mainnavigationmenu.MainNavigationActivity

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class PushMessagingService : FirebaseMessagingService() {

    companion object {
        /**
         * Extra key under which the click-action value reaches MainNavigationActivity; it is
         * public so the activity can read the same key.
         */
        const val notificationIntentFlag = "notification"
    }

    /**
     * Keys into the message's data map; a missing key yields null, which leaves that text unset or
     * the extra null.
     */
    private val titleTag = "title"
    private val bodyTag = "body"
    private val clickActionTag = "click_action"


    private fun sendNotification(
        messageTitle: String?,
        messageBody: String?,
        extra: String?
    ) {
        val intent = Intent(this, MainNavigationActivity::class.java)
        // If MainNavigationActivity is already in the task, the activities above it are cleared
        // instead of stacking another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra(notificationIntentFlag, extra)
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification reuse one PendingIntent
        // whose extras are replaced by the latest message; FLAG_IMMUTABLE is required when
        // targeting Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Priberio Notification",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // Creating a channel whose id already exists does not add a second channel, so running
            // this on every message keeps a single channel.
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed ID 0 makes each new message replace the previous notification rather than add
        // another.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Debug logging only; it does not affect what is shown.
        remoteMessage.data.keys.forEach {
            Log.d("MESSAGE_KEYS", it)
        }
        remoteMessage.data.values.forEach {
            Log.d("MESSAGE_VALUES", it)
        }

        sendNotification(
            remoteMessage.data[titleTag],
            remoteMessage.data[bodyTag],
            remoteMessage.data[clickActionTag]
        )
    }
}
