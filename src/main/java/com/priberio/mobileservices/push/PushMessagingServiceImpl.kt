/*
 * Receives Firebase data messages and turns each one into a system notification. onMessageReceived
 * logs every key and value of the data map, then passes its title, body and click_action entries
 * to sendNotification. sendNotification builds an intent for the main navigation activity that
 * carries the click action as an extra, and wraps it in a PendingIntent. It then posts the
 * notification on the default channel, creating that channel first on Android O and later.
 */
package com.priberio.mobileservices.push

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
import com.priberio.mobileservices.R

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class PushMessagingServiceImpl : FirebaseMessagingService(), PushMessagingService {

    companion object {
        /**
         * Extra key under which the message's click action is put on the launch intent.
         */
        const val notificationIntentFlag = "notification"
    }

    private val titleTag = "title"
    private val bodyTag = "body"
    private val clickActionTag = "click_action"

    private fun sendNotification(
        messageTitle: String?, messageBody: String?, messageClickAction: String?
    ) {
        // The target activity is resolved by name at runtime, and Class.forName throws
        // ClassNotFoundException if it is not on the classpath.
        val intent = Intent(this, Class.forName("com.priberio.android.MainNavigationActivity"))
        // If the activity is already in the task, the activities above it are cleared so that
        // tapping returns to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra(notificationIntentFlag, messageClickAction)

        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, and each new message's click action replaces the extras.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val channelId = getString(R.string.default_notification_channel_id)
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher_round).setBadgeIconType(1).setContentTitle(messageTitle)
            .setContentText(messageBody).setAutoCancel(true).setSound(soundUri)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26; creating an existing channel id again only updates its
        // name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId, "Acme Notification", NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed id 0 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Missing keys give a null title, body or click action, and the notification is still
        // posted.
        remoteMessage.data.let {
            for (key in it.keys) {
                Log.d("MESSAGE_KEYS", key)
            }
            for (value in it.values) {
                Log.d("MESSAGE_VALUES", value)
            }
            sendNotification(it[titleTag], it[bodyTag], it[clickActionTag])
        }
    }
}
