/*
 * Contract for setting a GlFilter's strength from a percentage; the filter may be null.
 */
package com.priberio.mobileeditor.feature.filters

import com.daasuu.gpuv.egl.filter.GlFilter

internal interface FilterAdjuster {
    fun adjust(filter: GlFilter?, percentage: Int)
}
