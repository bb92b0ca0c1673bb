/*
 * Supplies RxJava schedulers for background I/O work and for UI-thread work.
 */
package com.priberio.core.concurrency

import io.reactivex.Scheduler

interface BaseSchedulerProvider {

    fun io(): Scheduler

    fun ui(): Scheduler
}
