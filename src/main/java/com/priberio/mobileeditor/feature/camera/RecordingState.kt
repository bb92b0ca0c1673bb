/*
 * Closed set of four recording stages that VideoManagingViewModel holds and switches.
 */
package com.priberio.mobileeditor.feature.camera

sealed class RecordingState {
    object Initial : RecordingState()
    object InProgress : RecordingState()
    object FilterSelection : RecordingState()
    object Done : RecordingState()
}
