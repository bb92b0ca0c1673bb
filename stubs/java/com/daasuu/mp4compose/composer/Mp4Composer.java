// Stand-in for the video composer library (com.daasuu.mp4compose). There is no encoder here: the
// composer hands its input through to its output (copies the file) on a worker thread and reports
// progress and completion to its listener.
package com.daasuu.mp4compose.composer;

import com.daasuu.mp4compose.FillMode;
import com.daasuu.mp4compose.VideoFormatMimeType;
import com.daasuu.mp4compose.filter.GlFilter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class Mp4Composer {
    public interface Listener {
        void onProgress(double progress);

        /**
         * This stub never calls it, while the library reports the written time during encoding.
         */
        void onCurrentWrittenVideoTime(long timeUs);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }

    private final String srcPath;
    private final String destPath;
    private GlFilter filter;
    private int width;
    private int height;
    private FillMode fillMode = FillMode.PRESERVE_ASPECT_FIT;
    private VideoFormatMimeType videoFormatMimeType = VideoFormatMimeType.AUTO;
    private Listener listener;

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    public Mp4Composer size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public Mp4Composer fillMode(FillMode fillMode) {
        this.fillMode = fillMode;
        return this;
    }

    public Mp4Composer filter(GlFilter filter) {
        this.filter = filter;
        return this;
    }

    public Mp4Composer videoFormatMimeType(VideoFormatMimeType videoFormatMimeType) {
        this.videoFormatMimeType = videoFormatMimeType;
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Mp4Composer start() {
        new Thread(this::compose, "Mp4Composer").start();
        return this;
    }

    /**
     * Size, fill mode, filter and format are never read, and progress comes once at 1.0; unlike
     * the library, this stub has no cancel().
     */
    private void compose() {
        Listener l = listener;
        try {
            Files.copy(new File(srcPath).toPath(), new File(destPath).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            if (l != null) l.onFailed(e);
            return;
        }
        if (l != null) {
            l.onProgress(1.0);
            l.onCompleted();
        }
    }
}
