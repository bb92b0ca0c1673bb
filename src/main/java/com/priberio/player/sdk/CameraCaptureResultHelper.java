/*
 * Static helpers that read from or stand in for a CameraX capture result.
 */
package com.priberio.player.sdk;

import android.hardware.camera2.CaptureResult;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.utils.ExifData;

public final class CameraCaptureResultHelper {
    /**
     * Copies the result's flash state into the Exif builder, which must not be null.
     */
    public static void applyFlashState(CameraCaptureResult result, @NonNull ExifData.Builder builder) {
        builder.setFlashState(result.getFlashState());
    }

    @NonNull
    public static CaptureResult getEmptyCaptureResult(CameraCaptureResult result) {
        // Ignores the passed result and returns the CaptureResult of a newly created empty capture
        // result.
        return CameraCaptureResult.EmptyCameraCaptureResult.create().getCaptureResult();
    }
}
