/*
 * Holds shared editor state as flows: the current recording state with one step of undo, the
 * chosen GL filter, and the chosen filter model with its intensity. Callers push changes through
 * the setters and observe the read-only flows.
 */
package com.priberio.android.liteeditor.video

import androidx.lifecycle.ViewModel
import com.daasuu.gpuv.egl.filter.GlFilter
import com.priberio.android.utils.filters.FilterModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class VideoManagingViewModel @Inject constructor(): ViewModel() {
    /**
     * Only one earlier state is kept, and restoring does not update it, so repeated restores
     * reapply the same value rather than stepping further back.
     */
    private var previousState: RecordingState = RecordingState.Initial
    private val _currentStateFlow: MutableStateFlow<RecordingState> = MutableStateFlow(previousState)
    val currentStateFlow: Flow<RecordingState> = _currentStateFlow

    private var _savedGlFilter: MutableStateFlow<GlFilter> = MutableStateFlow(GlFilter())
    var savedGlFilter: StateFlow<GlFilter> = _savedGlFilter

    private val _savedFilter: MutableStateFlow<FilterModel?> = MutableStateFlow(null)
    val savedFilter: StateFlow<FilterModel?> = _savedFilter

    fun switchState(recordingState: RecordingState) {
        previousState = _currentStateFlow.value
        _currentStateFlow.value = recordingState
    }

    fun restorePreviousState() {
        _currentStateFlow.value = previousState
    }

    fun setGlFilter(glFilter: GlFilter) {
        _savedGlFilter.value = glFilter
    }

    fun setFilterModel(filterModel: FilterModel) {
        _savedFilter.value = filterModel
    }

    /**
     * Does nothing while no filter model is set, because a null value stays null.
     */
    fun setFilterModelIntensity(progress: Int) {
        _savedFilter.value = _savedFilter.value?.copy(intensity = progress)
    }
}
