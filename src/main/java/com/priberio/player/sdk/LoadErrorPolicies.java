/*
 * Static hook that takes a LoadErrorHandlingPolicy and a minimum retry delay.
 */
package com.priberio.player.sdk;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

public final class LoadErrorPolicies {
    public static void setMinRetryDelay(LoadErrorHandlingPolicy policy, long minDelay) {
    }
}
