/*
 * Static helpers over a CameraX internal camera. Two getters expose its internal control and info
 * objects, and toLinkedSet wraps the camera as the only element of an insertion-ordered set.
 * getEmptyConfig returns CameraX's empty config without reading the camera, and the enable and
 * config setters leave the camera as it is.
 */
package com.priberio.player.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigs;
import androidx.camera.core.impl.CameraInternal;

import java.util.Collections;
import java.util.LinkedHashSet;

public final class CameraInternalUtils {

    @NonNull
    public static CameraControl getCameraControl(CameraInternal cameraInternal) {
        return cameraInternal.getCameraControlInternal();
    }

    @NonNull
    public static CameraInfo getCameraInfo(CameraInternal cameraInternal) {
        return cameraInternal.getCameraInfoInternal();
    }

    @NonNull
    public static LinkedHashSet toLinkedSet(CameraInternal cameraInternal) {
        // Copying the singleton into a LinkedHashSet gives a mutable set that keeps insertion
        // order.
        return new LinkedHashSet(Collections.singleton(cameraInternal));
    }

    @NonNull
    public static CameraConfig getEmptyConfig(CameraInternal cameraInternal) {
        return CameraConfigs.emptyConfig();
    }

    public static void setCameraEnabled(CameraInternal cameraInternal, boolean enable) {
    }

    public static void setCameraConfig(CameraInternal cameraInternal, @Nullable CameraConfig cameraConfig) {
    }
}
