/*
 * Contract for applying a percentage setting to a GPU video filter.
 */
package com.priberio.android.utils.filters

import com.daasuu.gpuv.egl.filter.GlFilter

interface FilterAdjuster {
    fun adjust(filter: GlFilter?, percentage: Int)
}
