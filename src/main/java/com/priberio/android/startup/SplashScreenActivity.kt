/*
 * Launch screen that sets up push notifications and then forwards the launch intent to the main
 * navigation screen. onCreate shows the splash layout and calls configureFirebaseMessaging. That
 * method creates a notification channel on Android O and later and requests the Firebase token.
 * Routing starts only when that request completes. VIEW intents are routed by URI host: movie
 * links open a movie by id and type, activate adds an activation extra, and unknown hosts fall
 * back. Any other action goes straight to the main screen. Each path starts one activity and
 * finishes this one.
 */
package com.priberio.android.startup

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.messaging.FirebaseMessaging
import com.priberio.android.R
import com.priberio.android.api.notifications.NotificationRepository
import com.priberio.android.mainnavigationmenu.MainNavigationActivity
import com.priberio.android.model.film.Movie
import com.priberio.core.concurrency.BaseSchedulerProvider
import com.priberio.core.extensions.logD
import com.priberio.metrics.PriberioMetrics

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SplashScreenActivity : Hilt_SplashScreenActivity() {

    /**
     * Used as both the extra key and its value.
     */
    private val activationFlag = "accountConfirmed"

    companion object {
        private const val TAG = "SSA"
        const val HOST_MOVIE = "movie"
        const val HOST_ACTIVATE = "activate"
        const val QUERY_PARAM_MOVIE_ID_KEY = "id"
        const val QUERY_PARAM_MOVIE_TYPE = "movieType"
    }

    @Inject
    lateinit var notificationRepository: NotificationRepository
    @Inject
    lateinit var schedulerProvider: BaseSchedulerProvider

    private fun configureFirebaseMessaging(onComplete: () -> Unit) {
        // Notification channels exist only from API 26 (Android O); older versions skip this
        // block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            val channelId = getString(R.string.default_notification_channel_id)
            val channelName = getString(R.string.default_notification_channel_name)
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        }

        // onComplete runs on both success and failure, so navigation is never blocked by a failed
        // token request.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w(TAG, "getInstanceId failed", task.exception)
                } else {
                    val token = task.result
                    if (token != null) {
                        // Sent without waiting; both result handlers are empty, so the outcome
                        // does not affect navigation.
                        notificationRepository.sendToken(token)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe({}, {})
                    }
                }
                onComplete()
            }
    }

    private fun handleExternalIntent(intent: Intent) {
        val action = intent.action

        // The equals extension on a nullable String yields false for a null action, so intents
        // without an action take the main path.
        if (action.equals("android.intent.action.VIEW"))
            handleActionView(intent)
        else
            handleActionMain()

        // Runs after the handler has started the next activity and called finish.
        overridePendingTransition(
            R.anim.splash_fade_in,
            R.anim.splash_fade_out
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash)

        // The launch intent is routed only inside this callback, after the token task completes.
        configureFirebaseMessaging {
            handleExternalIntent(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // PriberioMetrics.from may return null, in which case no screen id is recorded.
        PriberioMetrics.from(this)?.setCurrentScreenId(getString(R.string.screen_splash))
    }

    private fun handleActionMain() {
        startActivity(createActionMainIntent())
        finish()
    }

    private fun handleActionView(extIntent: Intent) {
        // A VIEW intent with no data falls back to the main screen; the return prevents a second
        // startActivity below.
        val uri = extIntent.data ?: run {
            handleActionMain()
            return
        }

        // For example, a URI with host movie and query id=7&movieType=2 yields a movie intent for
        // id "7" with type 2.
        val resultIntent = when (uri.host) {
            HOST_MOVIE -> createIntentForMovieHost(uri)
            HOST_ACTIVATE -> createIntentForActivateHost()
            else -> {
                logD { "handleActionView: unknown host ${uri.host}" }
                createActionMainIntent()
            }
        }

        logD { "$uri" }

        // Copies all extras of the incoming intent onto the routed intent, so data sent with the
        // deep link reaches the next screen.
        with(extIntent.extras) {
            if (this != null)
                resultIntent.putExtras(extIntent)
        }

        startActivity(resultIntent)
        finish()
    }

    private fun createActionMainIntent() = toMainNavigationIntent()

    private fun createIntentForActivateHost() =
        toMainNavigationIntent()
            .putExtra(activationFlag, activationFlag)

    private fun createIntentForMovieHost(uri: Uri): Intent {
        // Without an id query parameter the link opens the plain main screen.
        val id =
            uri.getQueryParameter(QUERY_PARAM_MOVIE_ID_KEY)
                ?: return toMainNavigationIntent()

        // When movieType is absent or not an integer, the type defaults to UGC.
        val type: Int =
            uri.getQueryParameter(QUERY_PARAM_MOVIE_TYPE)?.toIntOrNull() ?: Movie.Type.UGC.id

        logD(id)

        return MainNavigationActivity.createIntentWithMovieId(this, id, type)
    }

    private fun toMainNavigationIntent() = Intent(this, MainNavigationActivity::class.java)
}
