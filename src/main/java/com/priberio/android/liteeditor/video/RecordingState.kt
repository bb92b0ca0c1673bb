/*
 * Closed set of singleton recording states, which a when over them must cover exhaustively.
 */
package com.priberio.android.liteeditor.video

sealed class RecordingState {
    object Initial : RecordingState()
    object InProgress : RecordingState()
    object Done : RecordingState()
    object FilterSelection : RecordingState()
}
