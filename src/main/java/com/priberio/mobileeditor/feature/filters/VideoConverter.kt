/*
 * Declares the video operations, each returning a flow of file paths.
 */
package com.priberio.mobileeditor.feature.filters

import com.daasuu.gpuv.egl.filter.GlFilter

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow

interface VideoConverter {
    @ExperimentalCoroutinesApi
    fun applyFilter(videoPath: String, filter: GlFilter): Flow<String>
    fun cropVideo(videoPath: String): Flow<String>
}
