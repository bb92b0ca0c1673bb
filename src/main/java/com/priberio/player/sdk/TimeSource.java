/*
 * Supplies the current time as a Date, leaving the choice of clock to each implementation.
 */
package com.priberio.player.sdk;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public interface TimeSource {
    @NotNull
    Date now();
}
