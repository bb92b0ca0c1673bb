package com.priberio.core.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches [block] in the view model's scope. A failure goes to [onError] instead of the scope;
 * cancellation is passed on as usual.
 */
fun ViewModel.launchCatching(
    block: suspend () -> Unit,
    onError: ((Throwable) -> Unit)? = null
): Job = viewModelScope.launch {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onError?.invoke(e)
    }
}
