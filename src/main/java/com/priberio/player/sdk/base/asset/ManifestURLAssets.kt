package com.priberio.player.sdk.base.asset

import com.priberio.player.sdk.ManifestFetcher
import com.priberio.player.sdk.SdkComponentImpl
import com.priberio.player.sdk.SessionHolder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ManifestURLAssets(val url: String): SingleManifestAssets() {
    /**
     * Needs an active session, because the !! throws during construction when there is none.
     */
    init {
        (SessionHolder.INSTANCE.getSession()!! as SdkComponentImpl).injectManifestAssets(this)
    }

    @Inject
    internal lateinit var manifestDownloader: ManifestFetcher
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun singleLoad(callback: ManifestAssetsCallback): Cancelable {
        // The callback runs on an IO worker thread, not on the thread that called load. ATOMIC
        // starts the body even when cancelled first, so a result (the cancellation as an error)
        // always arrives and the next load can start.
        val job = scope.launch(start = CoroutineStart.ATOMIC) {
            val result = try {
                val manifest = manifestDownloader.fetchManifest(url)
                ManifestAssetsResultSuccess(manifest)
            } catch (e: Throwable) {
                ManifestAssetsResultError(e)
            }

            callback.onResult(result)
        }
        return Cancelable { job.cancel() }
    }
}
