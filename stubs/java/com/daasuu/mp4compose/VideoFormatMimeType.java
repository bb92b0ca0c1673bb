// Stand-in for the video composer library (com.daasuu.mp4compose): the output video codec.
package com.daasuu.mp4compose;

/**
 * Only AUTO is offered here; the library also lists codecs such as AVC and HEVC.
 */
public enum VideoFormatMimeType {
    AUTO
}
