/*
 * Converts filters both ways between the editor's Filter and AndroidFilterModel. The id travels as
 * the Filter type string, and intensity is scaled between the float range 0..1 and the integer
 * percentage 0..100.
 */
package com.priberio.mobileeditor.feature.filters

import com.priberio.mobileeditor.core.model.Filter

import kotlin.math.roundToInt

class DefaultFilterMapper : FilterMapper {

    /*
        Converts filter intensity to percentage according to
        to match android filter model with possible values
    */
    private fun Float.toAndroidFilterIntensity(): Int {
        // Scales to a rounded, clamped percentage: 0.456 gives 45.6, rounded to 46; 1.5 gives 150,
        // clamped to 100.
        return ((this - 0f) / 1f * AndroidFilterModel.MAX_INTENSITY + AndroidFilterModel.MIN_INTENSITY)
            .roundToInt()
            .coerceIn(AndroidFilterModel.MIN_INTENSITY, AndroidFilterModel.MAX_INTENSITY)
    }

    /**
     * A non-numeric type falls back to id 0 (No filter). An id missing from availableFilters gives
     * null; otherwise the entry is copied with the scaled intensity.
     */
    override fun map(filter: Filter): AndroidFilterModel? =
        findFilterById(filter.type.toIntOrNull() ?: 0)
            ?.copy(intensity = filter.intensity.toAndroidFilterIntensity())

    /**
     * A null intensity, as on the No filter entry, maps to 1f.
     */
    override fun map(filter: AndroidFilterModel): Filter =
        Filter(
            filter.id.toString(),
            filter.intensity?.toFilterIntensity() ?: 1f,
            1f
        )

    /*
        Performs reverse conversion
    */
    private fun Int.toFilterIntensity(): Float {
        // Float division scales back, so 46 gives 0.46; a round trip from 0.456 comes back as
        // 0.46.
        return ((this - AndroidFilterModel.MIN_INTENSITY) / AndroidFilterModel.MAX_INTENSITY.toFloat() * 1f + 0f)
            .coerceIn(0f, 1f)
    }

}
