/*
 * Creates a non-null SdkBaseComponent session for the given NetworkEventListener.
 */
package com.priberio.player.sdk;

import org.jetbrains.annotations.NotNull;

public interface SessionFactory {
    @NotNull
    SdkBaseComponent createSession(@NotNull NetworkEventListener networkEventListener);
}
