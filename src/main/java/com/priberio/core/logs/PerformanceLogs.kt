/*
 * Holds three shared Firebase Performance traces, created once when the object is first accessed.
 * Every caller then gets the same Trace instance for each metric, which it starts and stops
 * itself.
 */
package com.priberio.core.logs

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.firebase.perf.metrics.Trace

object PerformanceLogs {
    val firstVideoColdStartTimeTrace: Trace =
        Firebase.performance.newTrace("first_video_cold_start_time")
    val switchVideoTimeTrace: Trace = Firebase.performance.newTrace("switch_video_time")
    val videoAttachTimeTrace: Trace = Firebase.performance.newTrace("video_attach_time")
}
