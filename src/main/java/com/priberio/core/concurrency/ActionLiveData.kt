package com.priberio.core.concurrency

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A lifecycle-aware observable class that allows only one observer at a time
 * and frees data after delivering it.
 *
 * @param <T> The type of data held by this instance
 **/
class ActionLiveData<T> : MutableLiveData<T>() {

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Only one observer is allowed, since the first delivery clears the value for any other.
        check(!hasObservers()) {
            "Only one observer at a time may subscribe to a ActionLiveData"
        }

        super.observe(owner) { action ->
            if (action == null) return@observe

            observer.onChanged(action)
            // Cleared so that observing again won't replay the action; the resulting null is
            // skipped above.
            value = null
        }
    }
}
