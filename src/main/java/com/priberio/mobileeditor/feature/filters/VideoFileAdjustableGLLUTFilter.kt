/*
 * Composes a video through a fragment shader. For each pixel, the shader looks up the table cells
 * on either side of the pixel's blue level, blends them by the fraction between the two levels,
 * and mixes the result with the original colour by intensity, keeping the original alpha.
 */
package com.priberio.mobileeditor.feature.filters

import android.graphics.Bitmap
import com.daasuu.mp4compose.filter.GlFilter

/**
 * Colour look-up-table filter for composing a video file: each pixel is mixed between its own
 * colour and the table's colour by [intensity] (0 keeps the video as it is, 1 applies the full
 * table). The table is a 512x512 image of 8x8 cells of 64x64 colours, the blue level picks the cell.
 */
class VideoFileAdjustableGLLUTFilter(
    val lutBitmap: Bitmap,
) : GlFilter(DEFAULT_VERTEX_SHADER, LUT_FRAGMENT_SHADER) {

    /**
     * Every write is clamped, so 1.5 becomes 1 and -0.2 becomes 0.
     */
    var intensity: Float = 1f
        set(value) {
            field = value.coerceIn(0f, 1f)
        }

    companion object {
        /**
         * Example: a blue of 0.5 gives level 31.5. The floor, 31, picks the cell at row 3, column
         * 7, and the ceiling, 32, picks row 4, column 0. fract gives 0.5, so each cell counts
         * half. Red and green pick the texel inside a cell, with a half-texel offset so the lookup
         * stays within the cell.
         */
        private const val LUT_FRAGMENT_SHADER = """
precision mediump float;
varying highp vec2 vTextureCoord;
uniform lowp sampler2D sTexture;
uniform lowp sampler2D lutTexture;
uniform lowp float intensity;
void main() {
    highp vec4 color = texture2D(sTexture, vTextureCoord);
    highp float blue = color.b * 63.0;
    highp vec2 q1;
    q1.y = floor(floor(blue) / 8.0);
    q1.x = floor(blue) - (q1.y * 8.0);
    highp vec2 q2;
    q2.y = floor(ceil(blue) / 8.0);
    q2.x = ceil(blue) - (q2.y * 8.0);
    highp vec2 t1 = (q1 * 0.125) + 0.5 / 512.0 + ((0.125 - 1.0 / 512.0) * color.rg);
    highp vec2 t2 = (q2 * 0.125) + 0.5 / 512.0 + ((0.125 - 1.0 / 512.0) * color.rg);
    lowp vec4 mapped = mix(texture2D(lutTexture, t1), texture2D(lutTexture, t2), fract(blue));
    gl_FragColor = mix(color, vec4(mapped.rgb, color.w), intensity);
}
"""
    }
}
