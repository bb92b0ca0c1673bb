/*
 * Sets up an SDK session for tests and waits on the main looper. start stores a new
 * SdkComponentImpl in SessionHolder.session, and tests clear that field themselves when done.
 */
package com.priberio.player.sdk

import android.content.Context
import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * The SDK session as PriberioSdk.setup builds it, without starting the licence check (its request
 * would go to the real validation host). The key is kept as given: nothing here makes it valid.
 */
object PlayerTestSession {
    fun start(context: Context, apiKey: String = "not-a-key") {
        SessionHolder.session = SdkComponentImpl(
            SdkModule(context, InitConfig(apiKey, "test-app", "1.0")),
            PlayerModule(),
            AppModule2(),
            CacheSizeModule()
        )
    }

    /** Runs the main looper until the condition holds (work on IO threads is waited for). */
    fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            // Throws IllegalStateException with "timed out" once the deadline passes while the
            // condition is still false.
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
