/*
 * Declares two video operations, cropping and applying a GlFilter, each taking a path and
 * returning a Flow of strings.
 */
package com.priberio.android.liteeditor.filters

import com.daasuu.gpuv.egl.filter.GlFilter

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow

interface VideoConverter {

    fun cropVideo(videoPath: String): Flow<String>

    @ExperimentalCoroutinesApi
    fun applyFilter(videoPath: String, filter: GlFilter): Flow<String>
}
