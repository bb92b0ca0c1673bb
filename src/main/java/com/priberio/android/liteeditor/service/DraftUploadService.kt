/*
 * Runs draft uploads as a foreground service that is driven entirely by start intents. The
 * companion helpers pack an action and optional upload data into an intent, and onStartCommand
 * dispatches on that action. Each handler first posts the shared publishing notification through
 * startForeground, then hands the work to the injected DraftUploadManager or, for cleaning, to
 * DraftUploadInfoStorage. Upload data crosses the intent boundary as a Parcelable, produced and
 * read back by UploadDraftRequestDataParcelize. The service stops itself once the manager reports
 * no uploads left, or through the completion listener registered in onCreate.
 */
package com.priberio.android.liteeditor.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.os.Parcelable
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.priberio.android.R
import com.priberio.android.model.liteeditor.UploadDraftRequestData
import com.priberio.android.storage.draft.DraftUploadInfo
import com.priberio.android.storage.draft.DraftUploadInfoStorage
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DraftUploadService : Hilt_DraftUploadService() {

    companion object {

        private const val LOG_TAG = "DUService"

        /**
         * The same channel id is used when creating the channel and by both notification builders,
         * so they must stay equal for notifications to land in that channel.
         */
        private const val CHANNEL_ID = "priberio_publishing"
        private const val CHANNEL_NAME = "priberio_publishing_channel"

        /**
         * A single id is used for every startForeground call, so each new action replaces the
         * visible notification instead of adding another.
         */
        private const val NOTIFICATION_ID = 101

        private const val ACTION_UPLOAD = "ACTION_UPLOAD"
        private const val ACTION_CANCEL = "ACTION_CANCEL"
        private const val ACTION_CANCEL_ALL = "ACTION_CANCEL_ALL"
        private const val ACTION_CLEAN = "ACTION_CLEAN"
        /**
         * Key of the Parcelable extra that unpackUploadData reads back.
         */
        private const val EXTRA_ID = "upload_data"

        fun upload(context: Context, uploadData: UploadDraftRequestData) {
            context.startService(ACTION_UPLOAD, uploadData)
        }

        fun cancel(context: Context, uploadData: UploadDraftRequestData) {
            context.startService(ACTION_CANCEL, uploadData)
        }

        fun cancelAll(context: Context) {
            context.startService(ACTION_CANCEL_ALL, null)
        }

        fun clean(context: Context) {
            context.startService(ACTION_CLEAN, null)
        }

        /**
         * Builds an explicit intent to this service. On Android O and later it starts with
         * startForegroundService, which obliges the service to call startForeground shortly after;
         * the handlers do so before their work for that reason.
         */
        private fun Context.startService(action: String, uploadData: UploadDraftRequestData?) {
            val intent = Intent(this, DraftUploadService::class.java)
                .apply {
                    this.action = action
                    if (uploadData != null) {
                        // The companion object gets no injection, so the converter is fetched from
                        // the singleton Hilt component through the entry point below.
                        val parcelize = this@startService.getUploadDataParcelize()
                        putExtra(EXTRA_ID, parcelize.toParcelable(uploadData))
                    }
                }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
        }

        private fun Context.getUploadDataParcelize(): UploadDraftRequestDataParcelize {
            val entryPoint = EntryPointAccessors.fromApplication(
                this,
                DraftUploadServiceEntryPoint::class.java
            )
            return entryPoint.uploadDraftRequestDataParcelize()
        }
    }

    /**
     * Lets code outside Hilt-injected classes, such as the static helpers above, reach the
     * UploadDraftRequestDataParcelize binding.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DraftUploadServiceEntryPoint {

        fun uploadDraftRequestDataParcelize(): UploadDraftRequestDataParcelize
    }

    private val notificationManager by lazy {
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Rebuilt on each handled action; only its built notification is passed to startForeground.
     */
    private var builder: NotificationCompat.Builder? = null

    @Inject
    lateinit var draftUploadManager: DraftUploadManager

    @Inject
    lateinit var draftUploadInfoStorage: DraftUploadInfoStorage

    @Inject
    lateinit var uploadDraftRequestDataParcelize: UploadDraftRequestDataParcelize

    /**
     * Main-thread scope, used only by clean() to run the storage call off the intent handler.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Posts a notification with the trash-clean subtext first, so the foreground requirement is
     * met before the asynchronous work starts. It then removes stored upload info in the PROGRESS
     * state, logs success or failure, and in every outcome checks whether the service can stop.
     */
    @SuppressLint("CheckResult")
    private fun clean() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }

        builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSubText(getString(R.string.trash_clean))
            .setOngoing(true)
            .setSmallIcon(R.drawable.ic_logo_captions)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setCategory(Notification.CATEGORY_SERVICE)

        startForeground(NOTIFICATION_ID, builder!!.build())

        scope.launch {
            try {
                draftUploadInfoStorage.clearByState(DraftUploadInfo.State.PROGRESS)
                Log.i(LOG_TAG, "clean() success")
            } catch (t: Throwable) {
                Log.w(LOG_TAG, "clean() error $t", t)
            } finally {
                stopSelfIfNeed()
            }
        }
    }

    /**
     * Ongoing, low-priority notification shared by the upload and cancel paths; the ongoing flag
     * keeps the user from swiping it away while the service runs.
     */
    private fun createNotificationUploadingBuilder(): NotificationCompat.Builder {
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.app_name))
            .setSubText(getString(R.string.publishing))
            .setOngoing(true)
            .setSmallIcon(R.drawable.ic_logo_captions)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setCategory(Notification.CATEGORY_SERVICE)
    }

    /**
     * Unlike the single cancel, this path recreates the channel before posting, then cancels all
     * uploads in the manager and stops if none remain.
     */
    private fun handleStopAllIntent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }
        builder = createNotificationUploadingBuilder()
        startForeground(NOTIFICATION_ID, builder!!.build())
        draftUploadManager.cancelAll()
        stopSelfIfNeed()
    }

    /**
     * If the extra is missing or cannot be decoded, it returns before calling startForeground or
     * touching the manager.
     */
    private fun handleStopIntent(intent: Intent) {
        val uploadDraftRequestData = intent.unpackUploadData() ?: return
        builder = createNotificationUploadingBuilder()
        startForeground(NOTIFICATION_ID, builder!!.build())
        draftUploadManager.cancel(uploadDraftRequestData)
        stopSelfIfNeed()
    }

    /**
     * Does not try to stop the service after enqueueing. Stopping is left to the completion
     * listener or to a later cancel or clean.
     */
    private fun handleUploadIntent(intent: Intent) {
        val uploadDraftRequestData = intent.unpackUploadData() ?: return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }

        builder = createNotificationUploadingBuilder()
        startForeground(NOTIFICATION_ID, builder!!.build())

        draftUploadManager.enqueue(uploadDraftRequestData)
    }

    private fun log(message: String, throwable: Throwable? = null) {
        // Prefixing the instance hash code separates log lines from different service instances,
        // for example one before and one after a restart.
        val formattedMessage = "${hashCode()} $message"
        if (throwable == null) {
            Log.d(LOG_TAG, formattedMessage)
        } else {
            Log.d(LOG_TAG, formattedMessage, throwable)
        }
    }

    /**
     * Cancelling one of two running uploads leaves one in getAll(), so the service keeps running.
     */
    private fun stopSelfIfNeed() {
        if (draftUploadManager.getAll().isEmpty()) {
            stopSelf()
        }
    }

    /**
     * Yields null both when the extra is absent and when the converter cannot rebuild the data;
     * callers treat null as nothing to do.
     */
    private fun Intent.unpackUploadData(): UploadDraftRequestData? {
        val parcelable = getParcelableExtra<Parcelable>(EXTRA_ID) ?: return null
        return uploadDraftRequestDataParcelize.fromParcelable(parcelable)
    }

    /**
     * Safe to call on every action, because registering a channel id that already exists keeps
     * that channel's current user-visible settings.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotificationChannel() {
        val channel = NotificationChannel(
            CHANNEL_ID,
            CHANNEL_NAME,
            NotificationManager.IMPORTANCE_LOW
        )
        channel.lightColor = Color.RED
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        channel.vibrationPattern = longArrayOf()
        channel.enableVibration(true)
        notificationManager.createNotificationChannel(channel)
    }

    override fun onCreate() {
        super.onCreate()
        // Registered once per service instance, before any onStartCommand runs. Its stop condition
        // depends on what getAll() returns when the manager signals that all uploads are complete.
        draftUploadManager.addOnAllCompletedListener {
            if (draftUploadManager.getAll().isNotEmpty()) {
                stopSelf()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        log("onDestroy")
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        log("onHandleIntent: action = ${intent?.action}")
        // Under START_STICKY, the system may restart the service with a null intent; that case and
        // an intent without an action both return without any work.
        val action = intent?.action ?: return START_STICKY
        intent ?: return START_STICKY

        // Unknown actions match no branch and still return START_STICKY without posting a
        // notification.
        when (action) {
            ACTION_UPLOAD -> handleUploadIntent(intent)
            ACTION_CANCEL -> handleStopIntent(intent)
            ACTION_CANCEL_ALL -> handleStopAllIntent()
            ACTION_CLEAN -> clean()
        }

        return START_STICKY
    }

}
