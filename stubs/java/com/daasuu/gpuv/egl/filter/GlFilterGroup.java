// Stand-in for the GPU video library (com.daasuu.gpuv): filters applied one after another.
package com.daasuu.gpuv.egl.filter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GlFilterGroup extends GlFilter {
    /**
     * The filters are only held here and never chained through framebuffers.
     */
    private final List<GlFilter> filters;

    public GlFilterGroup(GlFilter... filters) {
        this.filters = Collections.unmodifiableList(Arrays.asList(filters));
    }
}
