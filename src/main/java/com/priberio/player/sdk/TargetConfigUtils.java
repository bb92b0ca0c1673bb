/*
 * Reads the target name and target class options from a CameraX TargetConfig. The plain getters
 * expect the option to be present, while the OrDefault variants return the caller's fallback,
 * which may be null, when the option is missing.
 */
package com.priberio.player.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.internal.TargetConfig;

public final class TargetConfigUtils<T> {
    @Nullable
    public static String getTargetNameOrDefault(TargetConfig targetConfig, @Nullable String str) {
        // If str is null and no name is set, the result is null, unlike getTargetName.
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_NAME, str);
    }

    @NonNull
    public static String getTargetName(TargetConfig targetConfig) {
        String retrieveOption;
        retrieveOption = targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_NAME);
        return retrieveOption;
    }

    @Nullable
    public static Class getTargetClassOrDefault(TargetConfig targetConfig, @Nullable Class cls) {
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_CLASS, cls);
    }

    @NonNull
    public static Class getTargetClass(TargetConfig targetConfig) {
        Class retrieveOption;
        // The class is returned as a raw type, with no generic bound.
        retrieveOption = targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_CLASS);
        return retrieveOption;
    }
}
