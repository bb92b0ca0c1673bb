/*
 * Sets up process-wide services when the app starts. Hilt injects the fields during
 * super.onCreate(). After that the current-activity tracker is registered, leftover uploads are
 * cleaned, two observers are tied to the process lifecycle and the player SDK is configured. The
 * metrics client is built lazily from the injected Retrofit, and WorkManager takes its
 * configuration from this class.
 */
package com.priberio.android.startup

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.priberio.android.api.liteeditor.LiteEditorRepository
import com.priberio.android.liteeditor.service.DraftUploadServiceStarter
import com.priberio.android.module.NetworkModule
import com.priberio.android.repository.DraftRepository
import com.priberio.android.storage.draft.DraftUploadInfoStorage
import com.priberio.core.concurrency.BaseSchedulerProvider
import com.priberio.core.di.Actual
import com.priberio.core.utils.CurrentActivityProvider
import com.priberio.core.version.api.VersionRepository
import com.priberio.metrics.PriberioMetrics
import com.priberio.mobileeditor.core.logic.ProjectsLogic
import com.priberio.player.sdk.InitConfig
import com.priberio.player.sdk.android.PriberioSdk
import dagger.hilt.android.HiltAndroidApp
import retrofit2.Retrofit
import javax.inject.Inject

/**
 * The application: starts the app-wide observers (uploads and publishing, app version), tracks
 * the current activity and hands out the metrics client.
 */
@HiltAndroidApp
class IAPApp : Hilt_IAPApp(), PriberioMetrics.Provider, Configuration.Provider {

    @Inject
    lateinit var retrofit: Retrofit

    @Inject
    lateinit var draftUploadServiceStarter: DraftUploadServiceStarter

    @Inject
    lateinit var draftUploadStorage: DraftUploadInfoStorage

    @Inject
    lateinit var baseSchedulerProvider: BaseSchedulerProvider

    @Inject
    lateinit var currentActivityProvider: CurrentActivityProvider

    @Inject
    lateinit var liteEditorRepo: LiteEditorRepository

    @Inject
    lateinit var draftRepository: DraftRepository

    @Inject
    lateinit var versionRepository: VersionRepository

    @Inject
    @Actual
    lateinit var projectsLogic: ProjectsLogic

    /**
     * Built on first use, on the app's own Retrofit, so metrics go to the API host the app uses.
     */
    private val priberioMetrics: PriberioMetrics by lazy { PriberioMetrics(this, retrofit) }

    override fun onCreate() {
        // Set before super.onCreate(), which performs the injection, so it is already in place for
        // anything built then.
        NetworkModule.context = this
        super.onCreate()
        (currentActivityProvider as? Application.ActivityLifecycleCallbacks)?.let {
            // Runs only when the injected provider also implements the activity lifecycle
            // callbacks; otherwise no activity is tracked through this path.
            registerActivityLifecycleCallbacks(it)
        }

        // Drafts left in progress by an earlier process are cleared.
        draftUploadServiceStarter.clean()

        // Observers on the process lifecycle get events for the whole app moving to the foreground
        // or background, not per activity, and receive them in the order they were added.
        val processLifecycle = ProcessLifecycleOwner.get().lifecycle
        processLifecycle.addObserver(
            UploadStatusObserver(
                draftUploadStorage,
                baseSchedulerProvider,
                currentActivityProvider,
                draftRepository,
                liteEditorRepo,
                projectsLogic
            )
        )
        processLifecycle.addObserver(
            VersionAppObserver(versionRepository, baseSchedulerProvider, currentActivityProvider)
        )

        // The app ships no licence key for the player SDK: its licence check answers for the
        // key given here.
        PriberioSdk.setup(
            InitConfig(apiKey = "", appName = packageName, appVersion = appVersion()),
            this
        )
    }

    /**
     * Never null despite the type. The first call builds the client and needs retrofit injected,
     * so it must come after super.onCreate().
     */
    override fun getMetrics(): PriberioMetrics? = priberioMetrics

    /**
     * WorkManager (draft cleaning) also sets itself up on first use, where no start-up provider
     * ran before the application (as under Robolectric).
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    /**
     * Falls back to an empty string when the package has no version name.
     */
    private fun appVersion(): String =
        packageManager.getPackageInfo(packageName, 0).versionName ?: ""
}
