package com.priberio.player.sdk;

import com.priberio.player.sdk.base.model.Manifest;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ManifestFetcher {
    /**
     * Kotlin suspend signature: it may return COROUTINE_SUSPENDED and resume the continuation
     * later.
     */
    @Nullable
    Object fetchManifest(@NotNull String str, @NotNull Continuation<? super Manifest> continuation) throws Exception;
}
