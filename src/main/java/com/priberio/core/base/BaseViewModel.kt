/*
 * Base for view models that expose an error value and a loading flag as flows.
 * launchWrappedWithLoading raises the flag and runs the block through launchCatching. On
 * completion it lowers the flag and calls finallyBlock.
 */
package com.priberio.core.base

import androidx.lifecycle.ViewModel

import com.priberio.core.extensions.launchCatching

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Centralized error->view and base functionality for viewmodels
 **/
abstract class BaseViewModel<E> : ViewModel() {

    protected val mError = MutableStateFlow<E?>(null)
    val error: Flow<E?> = mError

    protected val mIsLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = mIsLoading

    // Simplify async job, taking care of loading and error handling
    protected fun launchWrappedWithLoading(
        block: suspend () -> Unit,
        errorBlock: ((Throwable) -> Unit)? = null,
        finallyBlock: (() -> Unit)? = null
    ): Job? {
        // While another wrapped job is running, this returns null and starts nothing, so
        // overlapping calls are dropped.
        if (isLoading.value) return null

        mIsLoading.value = true
        return launchCatching(
            block,
            errorBlock
        ).apply {
            // The completion handler fires on success, failure or cancellation, so the flag is
            // reset in each case.
            invokeOnCompletion {
                mIsLoading.value = false
                finallyBlock?.invoke()
            }
        }
    }

    protected fun runIfLoadingIs(isLoading: Boolean, block: () -> Unit) {
        if (this.isLoading.value == isLoading) block()
    }

    /**
     * Like runIfLoadingIs, but it also sets the flag before block runs. For example, (false, true)
     * marks loading and then starts the work.
     */
    protected fun runIfLoadingIsAndSetTo(isLoading: Boolean, newVal: Boolean, block: () -> Unit) {
        if (this.isLoading.value == isLoading) {
            mIsLoading.value = newVal
            block()
        }
    }

    /**
     * Resets the error to null, so an error that has already been shown is not shown again.
     */
    fun onErrorWasShown() {
        mError.value = null
    }
}
