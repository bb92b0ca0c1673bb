/*
 * Base activity that handles Play in-app updates and reports finished draft uploads in a dialog.
 * onCreate gets the view model and update manager, and wraps the default crash handler so crashes
 * are logged and then passed on. Version warnings from the view model go to render, which can
 * close the task, open a URI, or ask Play for update info and start a flexible or immediate flow.
 * The shared updateType field links that choice to onActivityResult and onResume. A flexible
 * download prompts for a restart through appUpdatedListener, and an immediate flow left unfinished
 * is resumed on return.
 */
package com.priberio.android.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus.DOWNLOADED
import com.google.android.play.core.install.model.InstallStatus.INSTALLED
import com.google.android.play.core.install.model.UpdateAvailability
import com.priberio.android.R
import com.priberio.android.startup.UploadStatusObserver.OnUploadsFinishListener
import com.priberio.android.storage.draft.DraftUploadInfo
import com.priberio.core.base.BaseActivityViewModel
import com.priberio.core.extensions.showDialog
import com.priberio.core.logs.CrashlyticsLogger
import com.priberio.core.version.Relevance
import com.priberio.core.version.Relevance.CURRENT
import com.priberio.core.version.Relevance.FORCE_UPDATE
import com.priberio.core.version.Relevance.NONE
import com.priberio.core.version.Relevance.NOT_SUPPORTED
import com.priberio.core.version.Relevance.RECOMMENDED
import com.priberio.core.version.VersionWarningViewState
import com.priberio.mobileservices.metrics.MetricsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class BaseActivity : Hilt_BaseActivity(), OnUploadsFinishListener {

    /**
     * Set in onCreate; before then, doWithViewModel and showVersionWarning do nothing.
     */
    private var viewModel: BaseActivityViewModel? = null
    private var manager: AppUpdateManager? = null

    /**
     * Chosen in showVersionDialog and null when no flow was started; onActivityResult and onResume
     * read it to treat immediate flows differently.
     */
    @AppUpdateType
    private var updateType: Int? = null

    @Inject
    lateinit var metricsManager: MetricsManager

    /**
     * Lazy, so one instance is registered in showVersionDialog and later unregistered in onDestroy
     * or once INSTALLED is reported, since unregistering needs that same object.
     */
    private val appUpdatedListener by lazy {
        object : InstallStateUpdatedListener {
            override fun onStateUpdate(installState: InstallState) {
                if (installState.installStatus() == DOWNLOADED) {
                    popupDialogForCompleteUpdate()
                } else if (installState.installStatus() == INSTALLED) {
                    manager?.unregisterListener(this)
                }
            }
        }
    }

    private fun doWithViewModel(block: BaseActivityViewModel.() -> Unit) {
        viewModel?.block()
    }

    private fun goToUri(uri: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    /**
     * One published and one failed upload give the success text and the failure text on two lines.
     * Uploads in other states add nothing, so a list without either state gives an empty message.
     * One upload metric is logged for each published item.
     */
    private fun makeText(uploads: List<DraftUploadInfo>): String {
        val success = uploads.filter { it.status == DraftUploadInfo.State.PUBLISHED }
        val failure = uploads.filter { it.status == DraftUploadInfo.State.FAILED }
        val query = StringBuffer()

        if (success.isNotEmpty()) {
            success.forEach {
                metricsManager.logMovieUploadedEvent()
            }
            query.append(getText(R.string.success_upload))
        }
        if (failure.isNotEmpty()) {
            if (success.isNotEmpty()) query.append('\n')
            query.append(getText(R.string.failure_upload))
        }
        return query.toString()
    }

    private fun popupDialogForCompleteUpdate() {
        showDialog(
            message = getString(R.string.an_update_downloaded),
            positiveText = getString(R.string.restart),
            negativeText = getString(R.string.later)) {
            manager?.completeUpdate()
        }
    }

    private fun render(state: VersionWarningViewState) {
        // The steps do not exclude each other, so a state can close the task and still open a URI
        // or show the dialog.
        if (state.closeApp) finishAndRemoveTask()
        state.goToUri?.also { goToUri(it) }
        if (state.relevance != NONE && state.relevance != CURRENT) showVersionDialog(state.relevance)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK for an immediate update finishes this activity; a
        // flexible update just goes on in the background.
        if (requestCode == APP_UPDATE_REQUEST_CODE && resultCode != Activity.RESULT_OK) {
            if (updateType == AppUpdateType.IMMEDIATE) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(BaseActivityViewModel::class.java)

        manager = AppUpdateManagerFactory.create(applicationContext)

        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Crashes are logged first and then handed to the handler that was set before, so earlier
        // crash handling still runs. Each onCreate wraps whatever handler is current at that time.
        Thread.setDefaultUncaughtExceptionHandler { paramThread, throwable ->
            CrashlyticsLogger.logCrash(
                paramThread,
                throwable.cause.toString(),
                throwable.message ?: "empty error message!"
            )
            previousHandler?.uncaughtException(paramThread, throwable)
        }

        viewModel?.versionWarning?.observe(this) {
            // Null warnings are skipped.
            it?.run(::render)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        manager?.unregisterListener(appUpdatedListener)
    }

    @SuppressLint("RestrictedApi")
    override fun onResume() {
        super.onResume()
        // On each return to the foreground this repeats the restart prompt if a flexible download
        // has finished. It also restarts an immediate flow that Play still reports as in progress,
        // for example after the user left the full-screen update screen.
        manager?.appUpdateInfo?.addOnSuccessListener {
            if (it.installStatus() == DOWNLOADED) popupDialogForCompleteUpdate()
            if (it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                if (updateType == AppUpdateType.IMMEDIATE)
                    manager?.startUpdateFlowForResult(
                        it,
                        AppUpdateType.IMMEDIATE, this,
                        APP_UPDATE_REQUEST_CODE
                    )
            }
        }
    }

    override fun onUploadsFinish(uploads: List<DraftUploadInfo>) {
        val dialogText = makeText(uploads)
        AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
            .setMessage(dialogText)
            .setTitle(getString(R.string.notification))
            .setPositiveButton(R.string.got_it) { dialog, _ -> dialog.dismiss() }
            .setCancelable(false)
            .show()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        Log.d("BaseActivity", "hasFocus = $hasFocus")
    }

    private fun requestUpdate(updateType: Int?) {
        // A null type means no allowed flow fits, so nothing starts.
        updateType ?: return
        manager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            manager?.startUpdateFlowForResult(
                appUpdateInfo,
                updateType, this,
                APP_UPDATE_REQUEST_CODE
            )
        }
    }

    private fun showVersionDialog(relevance: Relevance) {
        manager?.appUpdateInfo?.addOnSuccessListener {
            if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // RECOMMENDED maps to FLEXIBLE and FORCE_UPDATE or NOT_SUPPORTED maps to
                // IMMEDIATE, each only when Play allows that type. For example, FORCE_UPDATE with
                // only flexible updates allowed gives null and starts no flow.
                updateType =
                    when {
                        it.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) && relevance == RECOMMENDED
                        -> AppUpdateType.FLEXIBLE
                        it.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) &&
                                (relevance == FORCE_UPDATE || relevance == NOT_SUPPORTED)
                        -> AppUpdateType.IMMEDIATE
                        else -> null
                    }

                if (updateType == AppUpdateType.FLEXIBLE) {
                    manager?.registerListener(appUpdatedListener)
                }

                // requestUpdate fetches appUpdateInfo again before it starts the flow.
                requestUpdate(updateType)
            }
        }
    }

    fun showVersionWarning(relevance: Relevance) = doWithViewModel { showVersionWarning(relevance) }

    companion object {
        /**
         * onActivityResult checks for this code to pick out results of the update flow.
         */
        private const val APP_UPDATE_REQUEST_CODE = 1408
    }
}
