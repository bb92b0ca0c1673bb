// Stand-in for the GPU video library (com.daasuu.gpuv): a colour look-up-table filter.
package com.daasuu.gpuv.egl.filter;

import android.graphics.Bitmap;

public class GlLookUpTableFilter extends GlFilter {
    /**
     * The bitmap is only held here and never applied.
     */
    private final Bitmap lutTexture;

    public GlLookUpTableFilter(Bitmap bitmap) {
        this.lutTexture = bitmap;
    }
}
