// Stand-in for the video composer library (com.daasuu.mp4compose): how a video fills the output size.
package com.daasuu.mp4compose;

/**
 * Unlike the library, this stub has no CUSTOM fill mode.
 */
public enum FillMode {
    PRESERVE_ASPECT_FIT,
    PRESERVE_ASPECT_CROP
}
