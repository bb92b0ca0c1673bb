/*
 * Helpers for CameraX option configs: one compares two option priorities, and one merges two
 * configs into an immutable bundle.
 */
package com.priberio.player.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;

public final class ConfigUtils {
    public static boolean haveSameStrictPriority(@NonNull Config.OptionPriority optionPriority, @NonNull Config.OptionPriority optionPriority2) {
        // True only when both are ALWAYS_OVERRIDE or both are REQUIRED. For example, OPTIONAL with
        // OPTIONAL gives false.
        Config.OptionPriority optionPriority3 = Config.OptionPriority.ALWAYS_OVERRIDE;
        return (optionPriority == optionPriority3 && optionPriority2 == optionPriority3) || (optionPriority == Config.OptionPriority.REQUIRED && optionPriority2 == Config.OptionPriority.REQUIRED);
    }

    @NonNull
    public static Config mergeConfigs(@Nullable Config config, @Nullable Config config2) {
        MutableOptionsBundle create;
        // When both inputs are null, the shared empty bundle is returned.
        if (config == null && config2 == null) {
            return OptionsBundle.emptyBundle();
        }
        // config2 seeds the bundle and config's options are inserted afterwards, so for an option
        // both configs share, insertOption decides by priority which value stays.
        if (config2 != null) {
            create = MutableOptionsBundle.from(config2);
        } else {
            create = MutableOptionsBundle.create();
        }
        if (config != null) {
            for (Config.Option option : config.listOptions()) {
                create.insertOption(option, config.getOptionPriority(option), config.retrieveOption(option));
            }
        }
        return OptionsBundle.from(create);
    }
}
