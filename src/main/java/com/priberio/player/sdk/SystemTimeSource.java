/*
 * TimeSource backed by the system clock; each now() returns a new Date for the current instant.
 */
package com.priberio.player.sdk;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public final class SystemTimeSource implements TimeSource {
    public SystemTimeSource() {
    }

    @Override
    @NotNull
    public final Date now() {
        return new Date();
    }
}
