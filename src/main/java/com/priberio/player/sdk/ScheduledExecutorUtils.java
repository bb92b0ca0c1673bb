/*
 * Static forwarders that schedule work on a Guava listening scheduled executor and return its
 * future typed as a plain ScheduledFuture. The delay j and the period j2 are counted in the given
 * TimeUnit.
 */
package com.priberio.player.sdk;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorUtils {
    public static ScheduledFuture scheduleCallable(ListeningScheduledExecutorService listeningScheduledExecutorService, Callable callable, long j, TimeUnit timeUnit) {
        ScheduledFuture<?> future;
        future = listeningScheduledExecutorService.schedule(callable, j, timeUnit);
        return future;
    }

    /**
     * Fixed rate counts each period from the previous start: with j = 0 and j2 = 10 seconds, runs
     * begin near 0, 10 and 20 seconds. A run that overruns delays the next run instead of
     * overlapping it.
     */
    public static ScheduledFuture scheduleAtFixedRate(ListeningScheduledExecutorService listeningScheduledExecutorService, Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        ScheduledFuture<?> future;
        future = listeningScheduledExecutorService.scheduleAtFixedRate(runnable, j, j2, timeUnit);
        return future;
    }

    public static ScheduledFuture scheduleRunnable(ListeningScheduledExecutorService listeningScheduledExecutorService, Runnable runnable, long j, TimeUnit timeUnit) {
        ScheduledFuture<?> future;
        future = listeningScheduledExecutorService.schedule(runnable, j, timeUnit);
        return future;
    }

    /**
     * Fixed delay waits j2 after each run ends, so a 3-second run with j2 = 10 seconds starts runs
     * 13 seconds apart.
     */
    public static ScheduledFuture scheduleWithFixedDelay(ListeningScheduledExecutorService listeningScheduledExecutorService, Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        ScheduledFuture<?> future;
        future = listeningScheduledExecutorService.scheduleWithFixedDelay(runnable, j, j2, timeUnit);
        return future;
    }
}
