/*
 * Reads the background executor option from a CameraX ThreadConfig, either strictly or with a
 * fallback supplied by the caller.
 */
package com.priberio.player.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.internal.ThreadConfig;

import java.util.concurrent.Executor;

public final class BackgroundExecutors {
    @NonNull
    public static Executor getBackgroundExecutor(ThreadConfig threadConfig) {
        return threadConfig.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR);
    }
    @Nullable
    public static Executor getBackgroundExecutorOrDefault(ThreadConfig threadConfig, @Nullable Executor fallback) {
        // Returns fallback, which may be null, when the config has no background executor set.
        return threadConfig.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR, fallback);
    }
}
