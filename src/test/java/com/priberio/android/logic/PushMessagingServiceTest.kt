/*
 * Hands an FCM message straight to the app's messaging service and follows what it posts. The
 * message's click_action carries the id of the first notification from the stub API. The test
 * reads the single posted notification from the shadow notification manager and checks its title
 * and text. It then takes the intent behind the notification's tap and opens the main screen with
 * it. That screen must show the title of the named notification.
 */
package com.priberio.android.logic

import android.app.NotificationManager
import android.content.Context
import android.content.pm.ActivityInfo
import com.google.firebase.messaging.RemoteMessage
import com.priberio.android.mainnavigationmenu.MainNavigationActivity
import com.priberio.android.social.Api
import com.priberio.android.social.MainScreen
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push as FCM hands it to the manifest's messaging service; tapping it opens the notification. */
@RunWith(RobolectricTestRunner::class)
class PushMessagingServiceTest {

    /**
     * The stub API runs once for the class and is stopped after it.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = Api.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = Api.server.stop()
    }

    @Test
    fun pushShowsANotificationWhoseTapOpensTheNotificationScreen() {
        // The first of up to 20 notifications; its id becomes the push's click_action.
        val n = Api.call("GET", "notifications?size=20")!!.asJsonObject["data"].asJsonArray[0].asJsonObject
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("title", "New movie")
            .addData("body", "Have a look")
            .addData("click_action", n["id"].asString)
            .build()
        // The service is created by Robolectric and called directly, as FCM would call it.
        Robolectric.buildService(PushMessagingService::class.java).create().get().onMessageReceived(message)

        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() also fails if the push posted more than one notification.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("New movie", shadowOf(posted).contentTitle)
        assertEquals("Have a look", shadowOf(posted).contentText)

        // The intent stored in the notification's PendingIntent, which is what a tap would send.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainNavigationActivity::class.java.name, tap.component?.className)
        // With the app open, the tap's CLEAR_TOP finishes the open main screen and creates it anew
        // with the tap's intent (its launch mode is standard: a singleTask one would only get
        // onNewIntent, which opens nothing).
        assertEquals(ActivityInfo.LAUNCH_MULTIPLE, app.packageManager.getActivityInfo(tap.component!!, 0).launchMode)
        // Starts the main screen with the tap's intent and waits for the notification's title to
        // be shown.
        MainScreen(tap).waitText { it == n["title"].asString }
    }
}
