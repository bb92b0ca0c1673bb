/*
 * Static readers for CameraX UseCaseConfig options: the camera selector, the default capture and
 * session configs, their unpackers, surface occupancy priority and target frame rate. Each option
 * comes in two forms. The single-argument form requires the option to be set, and the OrDefault
 * form returns the supplied fallback when it is not.
 */
package com.priberio.player.sdk;

import android.util.Range;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;

public final class UseCaseConfigHelper<T extends UseCase> {
    @NonNull
    public static CameraSelector getCameraSelector(UseCaseConfig config) {
        // No fallback here: if the config never set a camera selector, CameraX throws
        // IllegalArgumentException instead of returning null.
        return config.retrieveOption(UseCaseConfig.OPTION_CAMERA_SELECTOR);
    }

    @Nullable
    public static CameraSelector getCameraSelectorOrDefault(UseCaseConfig config, @Nullable CameraSelector cameraSelector) {
        // Passing null as the fallback yields null for an unset selector, hence the Nullable
        // result.
        return config.retrieveOption(UseCaseConfig.OPTION_CAMERA_SELECTOR, cameraSelector);
    }

    @NonNull
    public static CaptureConfig.OptionUnpacker getCaptureConfigUnpacker(UseCaseConfig config) {
        // The unpacker applies use-case settings onto a capture config builder; an absent option
        // throws.
        return config.retrieveOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER);
    }

    @Nullable
    public static CaptureConfig.OptionUnpacker getCaptureConfigUnpackerOrDefault(UseCaseConfig config, @Nullable CaptureConfig.OptionUnpacker optionUnpacker) {
        // Returns optionUnpacker when the option is unset, which may be null.
        return config.retrieveOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, optionUnpacker);
    }

    @NonNull
    public static CaptureConfig getDefaultCaptureConfig(UseCaseConfig config) {
        // Required lookup; a config built without a default capture config makes this throw.
        return config.retrieveOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG);
    }

    @Nullable
    public static CaptureConfig getDefaultCaptureConfigOrDefault(UseCaseConfig config, @Nullable CaptureConfig captureConfig) {
        return config.retrieveOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, captureConfig);
    }

    @NonNull
    public static SessionConfig getDefaultSessionConfig(UseCaseConfig config) {
        // Required lookup; a config built without a default session config makes this throw.
        return config.retrieveOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG);
    }

    @Nullable
    public static SessionConfig getDefaultSessionConfigOrDefault(UseCaseConfig config, @Nullable SessionConfig sessionConfig) {
        return config.retrieveOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, sessionConfig);
    }

    @NonNull
    public static SessionConfig.OptionUnpacker getSessionConfigUnpacker(UseCaseConfig config) {
        // Required lookup of the unpacker that applies use-case settings onto a session config
        // builder.
        return config.retrieveOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER);
    }

    @Nullable
    public static SessionConfig.OptionUnpacker getSessionConfigUnpackerOrDefault(UseCaseConfig config, @Nullable SessionConfig.OptionUnpacker optionUnpacker) {
        return config.retrieveOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, optionUnpacker);
    }

    public static int getSurfaceOccupancyPriority(UseCaseConfig config) {
        // retrieveOption throws for an unset option before intValue is reached, so this never
        // returns a made-up priority.
        return config.retrieveOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY).intValue();
    }

    public static int getSurfaceOccupancyPriorityOrDefault(UseCaseConfig config, int i) {
        // The int fallback is boxed so that both paths return Integer. For example, passing 2 for
        // a config without the option returns 2, and an explicitly set value wins over it.
        return config.retrieveOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY, Integer.valueOf(i)).intValue();
    }

    @NonNull
    public static Range getTargetFrameRate(UseCaseConfig config) {
        // The Range is raw, so callers get unchecked bounds; an absent option throws.
        return config.retrieveOption(UseCaseConfig.OPTION_TARGET_FRAME_RATE);
    }

    @Nullable
    public static Range getTargetFrameRateOrDefault(UseCaseConfig config, @Nullable Range range) {
        // Returns range when unset, so null comes back only if null was passed or stored.
        return config.retrieveOption(UseCaseConfig.OPTION_TARGET_FRAME_RATE, range);
    }
}
