/*
 * Shared Robolectric helpers for the app tests: starting StubServer and pointing the app at it,
 * building the main activity, moving the process lifecycle, signing in, tapping and finding views.
 * idleUntil is the core of them all. It drains the main looper and polls a condition against a
 * wall-clock deadline, because network and database work completes on other threads. The tap
 * helpers push the looper's fake clock past the app's click guard before clicking.
 */
package com.priberio.android

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.priberio.android.mainnavigationmenu.MainNavigationActivity
import com.priberio.android.startup.IAPApp
import com.priberio.authorization.core.network.models.SignInForm
import com.priberio.authorization.feature.authorization.AuthorizationByEmailViewModel
import com.priberio.stubserver.StubServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The running application (the manifest's IAPApp with its Hilt component). */
val app: IAPApp get() = RuntimeEnvironment.getApplication() as IAPApp

/** Starts StubServer and points the app's API address at it (read when the application starts). */
fun startServer(): StubServer = StubServer.start().also { System.setProperty("priberio.api.url", it.url()) }

/** The main screen as the splash opens it, resumed. */
fun startMain(intent: Intent = Intent(app, MainNavigationActivity::class.java)): MainNavigationActivity {
    val main = Robolectric.buildActivity(MainNavigationActivity::class.java, intent).setup().get()
    // Building the activity alone does not move ProcessLifecycleOwner here, so the process is
    // marked started and resumed after setup.
    startProcessLifecycle()
    return main
}

/**
 * The process coming to the foreground, which the app's observers (uploads, version) follow. On a
 * device the manifest's startup provider makes the process lifecycle follow the activities;
 * Robolectric runs no providers.
 */
fun startProcessLifecycle() {
    // The cast lets the test push events itself; a lifecycle of another type would throw
    // ClassCastException.
    val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
    process.handleLifecycleEvent(Lifecycle.Event.ON_START)
    process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
}

/** The process going to the background again, so the next test's application starts as a fresh process's does. */
fun stopProcessLifecycle() {
    val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
    // Pause then stop leaves the process lifecycle at CREATED, as a backgrounded process would be.
    process.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
}

/**
 * Looks up the nav host by id, so it works only once the activity's content view exists, i.e.
 * after setup().
 */
fun MainNavigationActivity.navController() = findNavController(R.id.nav_host_fragment)

/** Signs in through the sign-in screen's view model as the app wires it; returns once a profile came. */
fun MainNavigationActivity.signIn(login: String, password: String) {
    // Activity-scoped view model, created on first request and reused on later ones.
    val vm = ViewModelProvider(this)[AuthorizationByEmailViewModel::class.java]
    vm.login(SignInForm().also { it.login = login; it.password = password })
    // Returns once profile is non-null; a sign-in that never yields one fails after the default 20
    // seconds.
    idleUntil { vm.profile.value }
}

/** Runs the main looper until [value] gives a result; network and database work runs on other threads. */
fun <T> idleUntil(timeoutMs: Long = 20_000, onTimeout: () -> String = { "" }, value: () -> T?): T {
    // The deadline is in real wall-clock time: the default 20_000 gives twenty real seconds,
    // however far the looper's fake clock moves.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Runs every task now due on the main looper, so posted LiveData updates and UI callbacks
        // land before value() is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Null and false both mean not yet. For a Boolean condition such as { subscribe.isChecked
        // } the loop ends on true; for other types any non-null value is returned.
        value()?.takeIf { it != false }?.let { return it }
        // Past the deadline this throws IllegalStateException, with the onTimeout text appended to
        // the message.
        check(System.currentTimeMillis() < end) { "timed out; " + onTimeout() }
        // A short real sleep gives background threads time to progress between polls.
        Thread.sleep(20)
    }
}

/** A tap past the app's safe-click interval (counted on the main looper's clock). */
fun View.tap() {
    // Moves the looper clock one second ahead first, so a guard that counts time since the last
    // tap lets this one through.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    check(performClick()) { "no click listener on $this" }
    // Drains work the click posted, so callers see its immediate effects without waiting.
    shadowOf(Looper.getMainLooper()).idle()
}

/** The shown text view whose text is [text], under this view. */
fun View.withText(text: String): View? = when {
    // Exact match on the whole shown text, unlike AppRun's findText predicate; hidden views never
    // match.
    this is TextView && isShown && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).withText(text) }.firstOrNull()
    else -> null
}

/** The next service the app started of this class (others, such as Analytics' own, are skipped). */
fun startedService(service: Class<*>): Intent? =
    generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == service.name }
