/*
 * Static forwarders for CameraX ReadableConfig. Each calls getConfig() on the given config and
 * runs the same-named Config operation on the result, so lookups, priority queries and option
 * listing all resolve against that inner Config.
 */
package com.priberio.player.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

import java.util.Set;

public final class ReadableConfigHelper {
    public static void findOptions2(ReadableConfig config, @NonNull String str, @NonNull Config.OptionMatcher optionMatcher) {
        // Visits each option whose id starts with str and calls optionMatcher for it; the walk
        // stops once the matcher returns false.
        config.getConfig().findOptions(str, optionMatcher);
    }

    @NonNull
    public static Config.OptionPriority getOptionPriority2(ReadableConfig config, @NonNull Config.Option option) {
        // Gives the priority under which the option's current value was stored.
        return config.getConfig().getOptionPriority(option);
    }

    @NonNull
    public static Set getPriorities2(ReadableConfig config, @NonNull Config.Option option) {
        return config.getConfig().getPriorities(option);
    }

    @NonNull
    public static Set listOptions2(ReadableConfig config) {
        return config.getConfig().listOptions();
    }

    @Nullable
    public static Object retrieveOption2(ReadableConfig config, @NonNull Config.Option option) {
        // Without a fallback, an absent option makes CameraX throw IllegalArgumentException
        // instead of returning null.
        return config.getConfig().retrieveOption(option);
    }

    @Nullable
    public static Object retrieveOption2(ReadableConfig config, @NonNull Config.Option option, @Nullable Object obj) {
        // Returns obj when the option is absent, so null comes back only if obj is null or null
        // was stored.
        return config.getConfig().retrieveOption(option, obj);
    }

    @Nullable
    public static Object retrieveOptionWithPriority2(ReadableConfig config, @NonNull Config.Option option, @NonNull Config.OptionPriority optionPriority) {
        // Reads only the value stored at the given priority, not the one that currently wins.
        return config.getConfig().retrieveOptionWithPriority(option, optionPriority);
    }

    public static boolean containsOption2(ReadableConfig config, @NonNull Config.Option option) {
        return config.getConfig().containsOption(option);
    }
}
