/*
 * Both setters take a builder and a volume, with null allowed in the second, and leave the builder
 * unchanged.
 */
package com.priberio.player.sdk;

import com.yandex.mobile.ads.impl.bj1;

import org.jetbrains.annotations.Nullable;

public final class VolumeBuilderUtils {
    public static void setVolume(bj1.b builder, float f) {
    }

    public static void setVolumeOrDefault(bj1.b builder, @Nullable Float f) {
    }
}
