/*
 * Typed reads of CameraX image output options. Each one-argument getter calls retrieveOption
 * without a default, so it expects the option to be set. The OrElse variants and
 * getAppTargetRotation pass the caller's fallback, which is returned when the option is absent.
 * hasTargetAspectRatio lets callers check for that option before calling getTargetAspectRatio.
 */
package com.priberio.player.sdk;

import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.ImageOutputConfig;

import java.util.List;

public final class ImageOutputConfigUtils {
    public static boolean hasTargetAspectRatio(ImageOutputConfig imageOutputConfig) {
        return imageOutputConfig.containsOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO);
    }

    public static int getTargetAspectRatio(ImageOutputConfig imageOutputConfig) {
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO).intValue();
    }

    public static int getTargetRotation(ImageOutputConfig imageOutputConfig) {
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_TARGET_ROTATION).intValue();
    }

    @NonNull
    public static List getSupportedResolutions(ImageOutputConfig imageOutputConfig) {
        List list;
        list = imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_SUPPORTED_RESOLUTIONS);
        return list;
    }

    public static int getTargetRotationOrElse(ImageOutputConfig imageOutputConfig, int i) {
        // The int fallback is boxed so it can serve as the option's default value; for example,
        // with no rotation set and i = 0, the result is 0.
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_TARGET_ROTATION, Integer.valueOf(i)).intValue();
    }

    @NonNull
    public static Size getTargetResolution(ImageOutputConfig imageOutputConfig) {
        Size size;
        size = imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION);
        return size;
    }

    @Nullable
    public static Size getTargetResolutionOrElse(ImageOutputConfig imageOutputConfig, @Nullable Size size) {
        // Returns size, which may be null, when no target resolution is set.
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, size);
    }

    public static int getAppTargetRotation(ImageOutputConfig imageOutputConfig, int i) {
        // Reads the app target rotation, an option separate from the target rotation, and falls
        // back to i when it is unset.
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_APP_TARGET_ROTATION, Integer.valueOf(i)).intValue();
    }

    @Nullable
    public static Size getDefaultResolutionOrElse(ImageOutputConfig imageOutputConfig, @Nullable Size size) {
        // Default resolution and target resolution are separate options, and this reads only the
        // default.
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_DEFAULT_RESOLUTION, size);
    }

    @NonNull
    public static Size getDefaultResolution(ImageOutputConfig imageOutputConfig) {
        // Fails when no default resolution is set; getDefaultResolutionOrElse supplies a fallback
        // instead.
        Size size;
        size = imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_DEFAULT_RESOLUTION);
        return size;
    }

    @NonNull
    public static Size getMaxResolution(ImageOutputConfig imageOutputConfig) {
        Size size;
        size = imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_MAX_RESOLUTION);
        return size;
    }

    @Nullable
    public static List getSupportedResolutionsOrElse(ImageOutputConfig imageOutputConfig, @Nullable List list) {
        // If list is null and the option is absent, the result is null.
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_SUPPORTED_RESOLUTIONS, list);
    }

    @Nullable
    public static Size getMaxResolutionOrElse(ImageOutputConfig imageOutputConfig, @Nullable Size size) {
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_MAX_RESOLUTION, size);
    }
}
