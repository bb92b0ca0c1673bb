package com.priberio.android.liteeditor.service

import com.priberio.mobileeditor.core.model.VideoConfig

/**
 * VideoConverter is an interface responsible for converting video with specific config to another one.
 */
interface VideoConverter {
    /**
     * A null status and a status with isSuccess false both mean no result, so callers must handle
     * each.
     */
    suspend fun convert(videoConfig: VideoConfig): ConvertStatus?

    /**
     * Describes whether convertion was success
     * if so, then returns a config of converted as result
     * if not so, then returns nothing
     */
    data class ConvertStatus(
        val isSuccess: Boolean,
        val result: VideoConfig?
    )
}
