/*
 * Sends a report through the repository on the io scheduler and publishes the outcome on the ui
 * scheduler as an Event<Boolean> in reportSent. Only one request is tracked at a time. Starting a
 * new one disposes the previous subscription, so the earlier result is never delivered. Clearing
 * the ViewModel also disposes it. A ReportingUnavailableException is published as true, like a
 * success.
 */
package com.priberio.android.reports

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.priberio.android.api.reports.ReportingUnavailableException
import com.priberio.android.api.reports.ReportsRepository
import com.priberio.android.model.report.AddReportModel
import com.priberio.core.concurrency.BaseSchedulerProvider
import com.priberio.core.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@HiltViewModel
class ReportsViewModel @Inject constructor(
    private val reportsRepository: ReportsRepository,
    private val schedulerProvider: BaseSchedulerProvider) : ViewModel() {

    /**
     * Holds the subscription of the request in flight, or null before the first postReport.
     */
    private var reportDisposable: Disposable? = null

    private fun handlePostReportError(error: Throwable) {
        // ReportingUnavailableException is reported as a sent report.
        // Every other error emits a failure on reportSent.
        when (error) {
            is ReportingUnavailableException -> {
                _reportSent.value = Event(true)
            }
            else -> {
                _reportSent.value = Event(false)
            }
        }
    }

    /**
     * Is set with value rather than postValue, so it relies on the observeOn(ui) in postReport to
     * run the callbacks on the main thread.
     */
    private val _reportSent = MutableLiveData<Event<Boolean>>()
    val reportSent: LiveData<Event<Boolean>> = _reportSent

    override fun onCleared() {
        super.onCleared()

        // Stops a pending request from writing to reportSent after the ViewModel is gone.
        reportDisposable?.dispose()
    }

    fun postReport(addReportModel: AddReportModel) {
        // Dropping the earlier subscription means that if postReport is called twice quickly, only
        // the second call's outcome reaches reportSent.
        reportDisposable?.dispose()
        reportDisposable = reportsRepository.postReport(addReportModel)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                _reportSent.value = Event(true)
            }, {
                handlePostReportError(it)
            })
    }

}
