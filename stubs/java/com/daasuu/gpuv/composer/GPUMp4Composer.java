// Stand-in for the GPU video library (com.daasuu.gpuv). There is no encoder here: the composer
// hands its input through to its output (copies the file) on a worker thread and reports progress
// and completion to its listener.
package com.daasuu.gpuv.composer;

import com.daasuu.gpuv.egl.filter.GlFilter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class GPUMp4Composer {
    public interface Listener {
        void onProgress(double progress);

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
    private Listener listener;
    private volatile boolean canceled;
    private Thread worker;

    public GPUMp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    public GPUMp4Composer filter(GlFilter filter) {
        this.filter = filter;
        return this;
    }

    public GPUMp4Composer size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public GPUMp4Composer fillMode(FillMode fillMode) {
        this.fillMode = fillMode;
        return this;
    }

    public GPUMp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public GPUMp4Composer start() {
        worker = new Thread(this::compose, "GPUMp4Composer");
        worker.start();
        return this;
    }

    public void cancel() {
        canceled = true;
    }

    /**
     * The filter, size and fill mode are never read, and onProgress fires once with 1.0, where the
     * library reports growing fractions while it encodes.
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
        // Cancel is only noticed after the whole copy, while the library stops its encoder.
        if (canceled) {
            new File(destPath).delete();
            if (l != null) l.onCanceled();
            return;
        }
        if (l != null) {
            l.onProgress(1.0);
            l.onCompleted();
        }
    }
}
