/*
 * Maps io to the RxJava I/O pool and ui to the Android main thread. The private constructor allows
 * only one lazily created instance, which is reached through instance.
 */
package com.priberio.core.concurrency

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulerProvider private constructor() : BaseSchedulerProvider {

    override fun io(): Scheduler {
        return Schedulers.io()
    }

    override fun ui(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    companion object {
        private val instanceDelegate = lazy { SchedulerProvider() }

        val instance: SchedulerProvider
            @Synchronized get() = instanceDelegate.value
    }
}
