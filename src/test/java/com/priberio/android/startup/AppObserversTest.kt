package com.priberio.android.startup

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import androidx.lifecycle.ViewModelProvider
import androidx.work.impl.WorkManagerImpl
import com.priberio.android.app
import com.priberio.android.idleUntil
import com.priberio.android.startMain
import com.priberio.android.startServer
import com.priberio.android.stopProcessLifecycle
import com.priberio.android.storage.draft.DraftUploadInfo
import com.priberio.core.base.BaseActivityViewModel
import com.priberio.core.version.Relevance
import com.priberio.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/** The application's own background work: the version check and the cleaning of stale uploads. */
@RunWith(RobolectricTestRunner::class)
class AppObserversTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun start() {
            server = startServer()
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.stop()
    }

    @After
    fun tearDown() = stopProcessLifecycle()

    @Test
    fun newerVersionOnTheServerAsksTheScreenForAnUpdate() {
        // The app is 3.8.0: below the latest, above the required.
        StubServer.setVersionPolicy("1.0.0", "1.0.0", "9.0.0")
        val main = startMain()

        val warning = ViewModelProvider(main)[BaseActivityViewModel::class.java].versionWarning
        idleUntil { warning.value?.takeIf { it.relevance != Relevance.NONE } }
        assertEquals(Relevance.RECOMMENDED, warning.value?.relevance)
    }

    @Test
    fun cleaningDropsUploadsLeftInProgress() {
        val storage = app.draftUploadStorage
        runBlocking {
            storage.setInfo(DraftUploadInfo("a", "7", "70", DraftUploadInfo.State.PROGRESS))
            storage.setInfo(DraftUploadInfo("b", "8", "80", DraftUploadInfo.State.UPLOADED))
        }

        // WorkManager keeps one instance per process, here still an earlier test's application's;
        // this application gets its own, as in a process of its own.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
        app.draftUploadServiceStarter.clean()

        // The work waits for a network; the device is online (told to the listeners WorkManager
        // registers as it schedules the work).
        idleUntil {
            goOnline()
            runBlocking { storage.getAll() }.takeIf { it.size == 1 }
        }
        assertEquals(listOf("8"), runBlocking { storage.getAll() }.map { it.draftId })
        WorkManagerImpl.setDelegate(null)
    }

    /** The device's network comes up (validated), as WorkManager's network constraint watches it. */
    private fun goOnline() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val shadow = shadowOf(cm)
        shadow.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        val network = cm.activeNetwork ?: ShadowNetwork.newInstance(1)
        shadow.setNetworkCapabilities(network, caps)
        shadow.networkCallbacks.forEach { it.onAvailable(network); it.onCapabilitiesChanged(network, caps) }
    }
}
