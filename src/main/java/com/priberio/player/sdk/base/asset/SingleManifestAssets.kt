/*
 * Shares one load among all callers: the first load starts singleLoad, and later calls made while
 * it runs queue their callbacks. A successful result is cached so later loads are answered at
 * once, while a failure is not cached, so the next load retries.
 */
package com.priberio.player.sdk.base.asset

abstract class SingleManifestAssets : ManifestAssets {
    private var result: ManifestAssetsResultSuccess? = null
    @Volatile
    private var loading = false
    @Volatile
    private var cancelable: Cancelable? = null
    private val callbacks = mutableListOf<ManifestAssetsCallback>()

    fun isLoading(): Boolean = loading

    override fun load(callback: ManifestAssetsCallback?): Cancelable {
        // A cached success is delivered synchronously on the calling thread with a no-op
        // Cancelable.
        result?.let {
            callback?.onResult(it)
            return Cancelable { cancelNoOp() }
        }

        return enqueueLoad(callback)
    }

    private fun enqueueLoad(callback: ManifestAssetsCallback?): Cancelable {
        callback?.let { callbacks.add(it) }

        if (!loading) {
            loading = true
            cancelable = singleLoad { deliverResult(it) }
        }

        // Callers joining a running load get the same Cancelable, so cancelling through any of
        // them cancels the shared load for all.
        return cancelable ?: Cancelable { doNothing() }
    }

    abstract fun singleLoad(callback: ManifestAssetsCallback): Cancelable

    private fun cancelNoOp() {
        // Do nothing
    }

    private fun doNothing() {
        // Do nothing
    }

    private fun deliverResult(result: ManifestAssetsResult) {
        if (result is ManifestAssetsResultSuccess) {
            this@SingleManifestAssets.result = result
        }
        // Iterate over copied list so listeners may safely add/remove callbacks while being called
        val pending = callbacks.toList()
        callbacks.clear()
        pending.forEach { it.onResult(result) }
        loading = false
    }
}
