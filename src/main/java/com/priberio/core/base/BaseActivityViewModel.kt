/*
 * Holds the version-warning state for an activity. It starts with a default state, and
 * showVersionWarning stores the given relevance and publishes a new state for it.
 */
package com.priberio.core.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.priberio.core.version.Relevance
import com.priberio.core.version.VersionWarningViewState

class BaseActivityViewModel : ViewModel() {
    private var relevance = Relevance.NONE

    private val _versionWarning = MutableLiveData<VersionWarningViewState>()
    val versionWarning: LiveData<VersionWarningViewState>
        get() = _versionWarning

    init {
        // setValue applies at once, so the first observer already gets a state.
        _versionWarning.value = VersionWarningViewState()
    }

    fun showVersionWarning(relevance: Relevance) {
        this.relevance = relevance
        // postValue accepts calls from any thread and delivers the state later on the main thread.
        _versionWarning.postValue(VersionWarningViewState(relevance))
    }
}
