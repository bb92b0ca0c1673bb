// Stand-in for the GPU camera recorder library (com.daasuu.gpuv). There is no camera here: start
// creates the output file, which holds no camera frames, and the listener hears the same events
// in the same order as from a device recorder.
package com.daasuu.gpuv.camerarecorder;

import com.daasuu.gpuv.egl.filter.GlFilter;

import java.io.File;
import java.io.IOException;

public class GPUCameraRecorder {
    private final CameraRecordListener listener;
    private final boolean recordNoFilter;
    private final LensFacing lensFacing;
    private final int videoWidth;
    private final int videoHeight;
    private GlFilter filter = new GlFilter();
    private boolean recording;
    private boolean released;

    GPUCameraRecorder(CameraRecordListener listener, boolean recordNoFilter, LensFacing lensFacing,
                      int videoWidth, int videoHeight) {
        this.listener = listener;
        this.recordNoFilter = recordNoFilter;
        this.lensFacing = lensFacing;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        if (listener != null) {
            listener.onGetFlashSupport(isFlashSupport());
        }
    }

    public void start(String filePath) {
        if (recording || released) return;
        try {
            File file = new File(filePath);
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
            new java.io.FileOutputStream(file).close();
        } catch (IOException e) {
            if (listener != null) listener.onError(e);
            return;
        }
        recording = true;
        if (listener != null) listener.onRecordStart();
    }

    public void stop() {
        if (!recording) return;
        recording = false;
        if (listener != null) {
            listener.onRecordComplete();
            listener.onVideoFileReady();
        }
    }

    public void release() {
        if (released) return;
        stop();
        released = true;
        if (listener != null) listener.onCameraThreadFinish();
    }

    /** No camera, so no flash. */
    public boolean isFlashSupport() {
        return false;
    }

    /**
     * Empty here; the library's recorder switches the camera's flash.
     */
    public void switchFlashMode() {
    }

    public void changeAutoFocus() {
    }

    public void changeManualFocusPoint(float eventX, float eventY, int viewWidth, int viewHeight) {
    }

    /**
     * Only kept here; the library's recorder also hands the filter to the renderer that draws its
     * preview and recording.
     */
    public void setFilter(GlFilter filter) {
        this.filter = filter;
    }
}
