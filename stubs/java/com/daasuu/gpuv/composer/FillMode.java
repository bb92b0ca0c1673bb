// Stand-in for the GPU video library (com.daasuu.gpuv): how a video fills the output size.
package com.daasuu.gpuv.composer;

/**
 * Unlike the library, this stub has no CUSTOM fill mode.
 */
public enum FillMode {
    PRESERVE_ASPECT_FIT,
    PRESERVE_ASPECT_CROP
}
