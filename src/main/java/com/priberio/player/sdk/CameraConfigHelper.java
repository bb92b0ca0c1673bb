/*
 * Static readers for CameraX camera-configuration options, each looking up one option key on the
 * given config.
 */
package com.priberio.player.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.SessionProcessor;
import androidx.camera.core.impl.UseCaseConfigFactory;

public final class CameraConfigHelper {
    @NonNull
    public static SessionProcessor getSessionProcessor(CameraConfig config) {
        // Single-argument retrieveOption has no fallback, so an unset session processor makes
        // CameraX throw IllegalArgumentException instead of returning null.
        return config.retrieveOption(CameraConfig.OPTION_SESSION_PROCESSOR);
    }

    @Nullable
    public static SessionProcessor getSessionProcessorOrDefault(CameraConfig config, @Nullable SessionProcessor sessionProcessor) {
        // Returns the supplied processor when the option is unset, so passing null can yield null.
        return config.retrieveOption(CameraConfig.OPTION_SESSION_PROCESSOR, sessionProcessor);
    }

    public static int getUseCaseCombinationRule(CameraConfig config) {
        // Falls back to 0 when no combination rule is set; intValue then unboxes the Integer.
        return config.retrieveOption(CameraConfig.OPTION_USE_CASE_COMBINATION_REQUIRED_RULE, 0).intValue();
    }

    @NonNull
    public static UseCaseConfigFactory getUseCaseConfigFactory(CameraConfig config) {
        // An unset factory reads as UseCaseConfigFactory.EMPTY_INSTANCE, so callers never get null
        // here.
        return config.retrieveOption(CameraConfig.OPTION_USECASE_CONFIG_FACTORY, UseCaseConfigFactory.EMPTY_INSTANCE);
    }

    @NonNull
    public static Boolean isZslDisabled(CameraConfig config) {
        // Reads as Boolean.FALSE when never set, so ZSL counts as allowed by default.
        return config.retrieveOption(CameraConfig.OPTION_ZSL_DISABLED, Boolean.FALSE);
    }
}
