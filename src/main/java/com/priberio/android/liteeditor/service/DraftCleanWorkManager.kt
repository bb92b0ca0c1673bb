/*
 * A WorkManager worker that either clears stored draft upload records left in PROGRESS state or
 * cancels every draft upload task, chosen by the "action" string in its input data. The
 * companion's clean and cancelAll enqueue it as unique, network-bound, expedited work keyed by
 * that action, and doWork dispatches on it. Dependencies come from a Hilt entry point at
 * construction. After each job, or when the upload manager reports all uploads done, all of the
 * app's WorkManager work is cancelled if no upload tasks remain.
 */
package com.priberio.android.liteeditor.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.priberio.android.storage.draft.DraftUploadInfo
import com.priberio.android.storage.draft.DraftUploadInfoStorage
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

class DraftCleanWorkManager(
    val appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    /**
     * Any throwable turns into Result.failure, which WorkManager does not retry, and the finally
     * block runs the empty-manager check on both paths.
     */
    @SuppressLint("CheckResult")
    private suspend fun clean(): Result {
        return try {
            draftUploadInfoStorage.clearByState(DraftUploadInfo.State.PROGRESS)
            Log.i(LOG_TAG, "clean() success")
            Result.success()
        } catch (th: Throwable) {
            Log.w(LOG_TAG, "clean() error $th", th)
            Result.failure()
        } finally {
            stopSelfIfNeed()
        }
    }

    /**
     * Cancels each task the upload manager holds, then checks whether work can be stopped; only
     * Exception is caught, so an Error propagates out of doWork.
     */
    private fun handleStopAllIntent(): Result {
        return try {
            draftUploadManager.cancelAll()
            stopSelfIfNeed()
            Result.success()
        } catch (exc: Exception) {
            Result.failure()
        }
    }

    @Suppress("LogNotTimber")
    private fun log(message: String, throwable: Throwable? = null) {
        // The hash code prefix tells apart log lines from different worker instances.
        val msgLog = "${hashCode()} $message"
        if (throwable != null) {
            Log.d(LOG_TAG, msgLog, throwable)
        } else {
            Log.d(LOG_TAG, msgLog)
        }
    }

    /**
     * Cancels every WorkManager job of the app, not just this one, and only when the upload
     * manager holds no tasks; with two active uploads, for example, nothing is cancelled.
     */
    private fun stopSelfIfNeed() {
        if (draftUploadManager.getAll().isEmpty()) {
            WorkManager.getInstance(appContext).cancelAllWork()
        }
    }

    override suspend fun doWork(): Result {
        val action = inputData.getString("action")
        log("onHandleIntent: action = $action")
        // A missing or unrecognised action takes the same cancel-all path as ACTION_CANCEL_ALL.
        return when {
            "ACTION_CLEAN" == action -> clean()
            "ACTION_CANCEL_ALL" == action -> handleStopAllIntent()
            else -> handleStopAllIntent()
        }
    }

    /**
     * Supplies the notification WorkManager shows if it runs this expedited job as a foreground
     * service.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notificationManager =
            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26; creating a channel whose id already exists
        // does not add a second one.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }

        val builder: NotificationCompat.Builder = NotificationCompat.Builder(
            appContext, NOTIFICATION_CHANNEL_ID
        )
            .setSmallIcon(com.priberio.android.R.mipmap.ic_launcher_foreground)
            .setOngoing(true)
            .setAutoCancel(true)
            .setPriority(Notification.PRIORITY_MIN) // build notification
            .setContentTitle(appContext.getString(com.priberio.android.R.string.app_name))
            .setLocalOnly(true)
            .setSilent(true)
            .setVisibility(Notification.VISIBILITY_SECRET)
            .setContentText(appContext.getString(com.priberio.android.R.string.trash_clean))

        val notification: Notification = builder.build()

        return ForegroundInfo(NOTIFICATION_ID, notification)
    }

    companion object {

        private const val LOG_TAG = "DraftCleanWorkManager"

        private const val ACTION_CLEAN = "ACTION_CLEAN"
        private const val ACTION_CANCEL_ALL = "ACTION_CANCEL_ALL"

        private const val NOTIFICATION_CHANNEL_ID = "draft_clean"
        private const val NOTIFICATION_CHANNEL_NAME = "Draft Clean"

        /**
         * A fixed id, so every run reuses the same notification slot.
         */
        private const val NOTIFICATION_ID = 102

        fun clean(context: Context) {
            startService(context, action = ACTION_CLEAN)
        }

        fun cancelAll(context: Context) {
            startService(context, action = ACTION_CANCEL_ALL)
        }

        private fun startService(
            context: Context,
            action: String,
            draft: Int? = null
        ) {
            val inputData = Data.Builder()
            inputData.putString("action", action)
            // The draft id goes into the input data only when one is given.
            if (draft != null) {
                inputData.putInt("draft", draft)
            }

            // The job waits until a network connection is available before running.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val workRequest = OneTimeWorkRequest.Builder(DraftCleanWorkManager::class.java)
                .setConstraints(constraints)
                .setInputData(inputData.build())
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .build()
            // The action doubles as the unique work name, so with KEEP a second clean request is
            // dropped while one is pending or running, but a cancel-all request still queues under
            // its own name.
            WorkManager.getInstance(context).enqueueUniqueWork(action, ExistingWorkPolicy.KEEP, workRequest)
        }
    }

    /**
     * Lets the worker fetch singletons from the Hilt graph, since its constructor receives only a
     * context and worker parameters.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DraftCleanWorkManagerEntryPoint {
        fun draftUploadManager(): DraftUploadManager
        fun draftUploadInfoStorage(): DraftUploadInfoStorage
    }

    var draftUploadManager: DraftUploadManager
    var draftUploadInfoStorage: DraftUploadInfoStorage

    init {
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext,
            DraftCleanWorkManagerEntryPoint::class.java
        )
        draftUploadManager = entryPoint.draftUploadManager()
        draftUploadInfoStorage = entryPoint.draftUploadInfoStorage()
        // When the manager reports all uploads completed and its list is empty, all app work is
        // cancelled.
        draftUploadManager.addOnAllCompletedListener {
            if (draftUploadManager.getAll().isEmpty()) {
                stopSelfIfNeed()
            }
        }
    }

}
