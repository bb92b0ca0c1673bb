// Stand-in for Firebase Performance's Trace (firebase-perf, not served here): remembers its name
// and when it was started.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

/**
 * Firebase's Trace also has stop() and metrics, which this stub lacks.
 */
public class Trace {
    private final String name;
    private long startTimeMs = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startTimeMs = SystemClock.elapsedRealtime();
    }
}
