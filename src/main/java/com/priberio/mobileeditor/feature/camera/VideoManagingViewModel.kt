/*
 * Holds the camera screen's recording stage and chosen filters as state flows for observers.
 * switchState keeps only the stage it replaces, so restorePreviousState steps back one level, and
 * calling restorePreviousState again yields that same stage. The filter model and the GL filter
 * are stored independently of each other. Intensity updates take effect only after a filter model
 * has been set.
 */
package com.priberio.mobileeditor.feature.camera

import androidx.lifecycle.ViewModel
import com.daasuu.gpuv.egl.filter.GlFilter
import com.priberio.mobileeditor.feature.filters.AndroidFilterModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class VideoManagingViewModel @Inject constructor() : ViewModel() {

    private var previousState: RecordingState = RecordingState.Initial

    private val _currentStateFlow = MutableStateFlow<RecordingState>(RecordingState.Initial)
    val currentStateFlow: Flow<RecordingState> = _currentStateFlow

    private var _savedGlFilter : MutableStateFlow<GlFilter> = MutableStateFlow(GlFilter())
    var savedGlFilter: StateFlow<GlFilter> = _savedGlFilter

    private val _savedFilter = MutableStateFlow<AndroidFilterModel?>(null)
    val savedFilter: StateFlow<AndroidFilterModel?> = _savedFilter


    fun switchState(recordingState: RecordingState) {
        val curState = _currentStateFlow.value
        this.previousState = curState
        _currentStateFlow.value = recordingState
    }

    fun restorePreviousState() {
        _currentStateFlow.value = previousState
    }

    fun setFilterModel(filterModel: AndroidFilterModel) {
        _savedFilter.value = filterModel
    }

    fun setFilterModelIntensity(progress: Int) {
        // Stays null when no model is set yet; otherwise copy keeps all other fields unchanged.
        _savedFilter.value = _savedFilter.value?.copy(intensity = progress)
    }

    fun setGlFilter(glFilter: GlFilter) {
        _savedGlFilter.value = glFilter
    }
}
