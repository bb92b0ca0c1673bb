// Stand-in for the GPU camera recorder library (com.daasuu.gpuv): collects the recorder settings.
package com.daasuu.gpuv.camerarecorder;

import android.app.Activity;
import android.opengl.GLSurfaceView;

public class GPUCameraRecorderBuilder {
    private final Activity activity;
    private final GLSurfaceView glSurfaceView;
    private boolean recordNoFilter;
    private CameraRecordListener listener;
    private int videoWidth = 720;
    private int videoHeight = 1280;
    private int cameraWidth = 1280;
    private int cameraHeight = 720;
    private LensFacing lensFacing = LensFacing.BACK;

    public GPUCameraRecorderBuilder(Activity activity, GLSurfaceView glSurfaceView) {
        this.activity = activity;
        this.glSurfaceView = glSurfaceView;
    }

    public GPUCameraRecorderBuilder recordNoFilter(boolean recordNoFilter) {
        this.recordNoFilter = recordNoFilter;
        return this;
    }

    public GPUCameraRecorderBuilder cameraRecordListener(CameraRecordListener listener) {
        this.listener = listener;
        return this;
    }

    public GPUCameraRecorderBuilder videoSize(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
        return this;
    }

    public GPUCameraRecorderBuilder cameraSize(int width, int height) {
        this.cameraWidth = width;
        this.cameraHeight = height;
        return this;
    }

    public GPUCameraRecorderBuilder lensFacing(LensFacing lensFacing) {
        this.lensFacing = lensFacing;
        return this;
    }

    public GPUCameraRecorder build() {
        // Activity, surface view and camera size are not passed on; the library's builder uses
        // them to open the camera and draw its preview.
        return new GPUCameraRecorder(listener, recordNoFilter, lensFacing, videoWidth, videoHeight);
    }
}
