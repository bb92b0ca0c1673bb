/*
 * Contract for initializing the SDK from an InitConfig, with an optional Kotlin callback that
 * receives the ApiKeyStatus.
 */
package com.priberio.player.sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SdkInitializer2 {
    void initialize(@NotNull InitConfig options, @Nullable Function1<? super ApiKeyStatus, Unit> callback);
}
