/*
 * Checks the app version whenever the observed lifecycle resumes and shows the result on the
 * current screen. onResume runs versionApi.checkRelevance() on the io scheduler and delivers its
 * result on the ui scheduler to handleStatus. handleStatus hands currentActivityProvider an action
 * that converts the relevance and calls showVersionWarning on BaseActivity screens.
 */
package com.priberio.android.startup

import android.app.Activity
import android.util.Log

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.priberio.android.base.BaseActivity
import com.priberio.core.concurrency.BaseSchedulerProvider
import com.priberio.core.utils.CurrentActivityProvider
import com.priberio.core.version.Relevance
import com.priberio.core.version.api.VersionRepository

import io.reactivex.disposables.Disposable

class VersionAppObserver(var versionApi: VersionRepository,
                         var baseSchedulerProvider: BaseSchedulerProvider,
                         var currentActivityProvider: CurrentActivityProvider) : DefaultLifecycleObserver {

    /**
     * Non-null only while a check is in flight; doFinally clears it on success, error or disposal,
     * so a later resume can start a new check.
     */
    private var disposable: Disposable? = null

    private fun handleStatus(version: VersionRepository.Relevance){
        log("handleStatus")
        currentActivityProvider.doWhenCurrentActivityAvailable(object: CurrentActivityProvider.CurrentActivityAction{
            override fun currentActivityAction(activity: Activity): Boolean {
                log("checkActivity")
                if(activity is BaseActivity){
                    // The splash screen gets no warning, and the action returns true for it; every
                    // other activity returns false.
                    if(activity is SplashScreenActivity)
                        return true
                    val relevance = version.toBaseActivityRelevance()
                    activity.showVersionWarning(relevance)
                    log("isBaseActivity")
                }
                return false
            }
        } )
    }

    /**
     * Used as an expression, this when must cover every constant, so a new repository constant
     * fails to compile until it is mapped here.
     */
    private fun VersionRepository.Relevance.toBaseActivityRelevance() = when(this){
        VersionRepository.Relevance.CURRENT -> Relevance.CURRENT
        VersionRepository.Relevance.RECOMMENDED -> Relevance.RECOMMENDED
        VersionRepository.Relevance.FORCE_UPDATE -> Relevance.FORCE_UPDATE
        VersionRepository.Relevance.NOT_SUPPORTED -> Relevance.NOT_SUPPORTED
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        log("resume")
        if(disposable == null)
        disposable = versionApi.checkRelevance()
            .doFinally { disposable = null }
            .subscribeOn(baseSchedulerProvider.io())
            .observeOn(baseSchedulerProvider.ui())
            .subscribe({
                handleStatus(it)
            }, {
                log("error $it")
            })
    }

    private fun log(log: String) {
        Log.d("VersionAppObserver", log)
    }
}
