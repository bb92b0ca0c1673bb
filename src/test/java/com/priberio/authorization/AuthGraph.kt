package com.priberio.authorization

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.priberio.android.debug.DebugActivity
import com.priberio.android.startup.DaggerIAPApp_HiltComponents_SingletonC
import com.priberio.authorization.core.interactor.ProfileInteractor
import com.priberio.authorization.core.network.AuthManager
import com.priberio.authorization.core.network.AuthRepository
import com.priberio.authorization.core.network.models.SignInForm
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Provider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's objects as its Hilt component (DaggerIAPApp_HiltComponents_SingletonC) joins them.
 * [component] is the running application's own; a new component built the same way stands for the
 * app started again. Singleton bindings that the component keeps private are read from it by name.
 */
class AuthGraph(
    val context: Application = RuntimeEnvironment.getApplication(),
    private val component: Any = (context as GeneratedComponentManagerHolder).generatedComponent()
) {
    init {
        printBackgroundFailures()
    }

    val authRepository: AuthRepository = provided("providesAuthRepositoryProvider")
    val authManager: AuthManager = provided("providesAuthManagerProvider")
    val profileInteractor: ProfileInteractor = binding("profileInteractor")

    /** A view model as the app's screens get it: from the default (Hilt) factory of a Hilt activity. */
    fun <T : ViewModel> viewModel(type: Class<T>): T =
        ViewModelProvider(Robolectric.buildActivity(DebugActivity::class.java).setup().get())[type]

    inline fun <reified T : ViewModel> viewModel(): T = viewModel(T::class.java)

    @Suppress("UNCHECKED_CAST")
    private fun <T> provided(field: String): T =
        (component.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(component) as Provider<T>).get()

    @Suppress("UNCHECKED_CAST")
    private fun <T> binding(method: String): T =
        component.javaClass.getDeclaredMethod(method).apply { isAccessible = true }.invoke(component) as T

    fun signInForm(login: String, password: String) = SignInForm().apply {
        this.login = login
        this.password = password
    }

    companion object {
        /** A second component over the same storage, as after a restart of the app. */
        fun restarted(context: Application = RuntimeEnvironment.getApplication()) = AuthGraph(
            context,
            DaggerIAPApp_HiltComponents_SingletonC.builder().applicationContextModule(ApplicationContextModule(context)).build()
        )
    }
}

/** Runs the main looper (view-model coroutines) until [condition] holds or 10 s pass. */
fun awaitMain(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(5)
    }
    throw AssertionError("condition not met in 10 s")
}

/** Runs the main looper until [value] gives a result (20 s at most); [onTimeout] explains a failure. */
fun <T> idleUntil(onTimeout: () -> String = { "" }, value: () -> T?): T {
    val end = System.currentTimeMillis() + 20_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        check(System.currentTimeMillis() < end) { "timed out; " + onTimeout() }
        Thread.sleep(20)
    }
}

/** The texts shown on screen under this view. */
fun android.view.View.texts(): List<String> = when {
    this is android.widget.TextView && isShown -> listOf(text.toString())
    this is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The first shown TextView under this view whose text matches. */
fun android.view.View.findText(matches: (String) -> Boolean): android.widget.TextView? = when {
    this is android.widget.TextView && isShown && matches(text.toString()) -> this
    this is android.view.ViewGroup ->
        (0 until childCount).asSequence().mapNotNull { getChildAt(it).findText(matches) }.firstOrNull()
    else -> null
}

/** A click as a person makes it: not within the app's 700 ms double-tap guard of anything before. */
fun android.view.View.tap() {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    check(performClick()) { "nothing handles a click on $this" }
}

/**
 * Firebase Sessions (under Crashlytics) binds its lifecycle service at start; Robolectric connects
 * that binding with a null binder, so its first message throws on a Firebase thread. Crashlytics'
 * handler ends the process when no other handler is set, which here is the test JVM: such
 * background failures are printed instead.
 */
fun printBackgroundFailures() {
    Thread.setDefaultUncaughtExceptionHandler { thread, error ->
        System.err.println("uncaught in ${thread.name}: $error")
    }
}

/** The fragment the main screen's navigation host shows, once it is of type [F]. */
inline fun <reified F : androidx.fragment.app.Fragment> androidx.fragment.app.FragmentActivity.shownFragment(): F = idleUntil {
    supportFragmentManager.findFragmentById(com.priberio.android.R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment as? F
}

/** The views of type [V] under this view. */
inline fun <reified V : android.view.View> android.view.View.allOf(): List<V> = allOf(V::class.java)

fun <V : android.view.View> android.view.View.allOf(type: Class<V>): List<V> =
    (if (type.isInstance(this)) listOf(type.cast(this)) else emptyList()) +
        (if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).allOf(type) } else emptyList())
