/*
 * Gives Robolectric tests access to the app's dependency graph, plus a few shared helpers. An
 * AuthGraph wraps a Hilt component, by default the running application's, and reads its singletons
 * through reflection: provided() takes a Provider field and calls get, and binding() invokes a
 * no-argument method. The free functions wait on the main looper, find the navigation host's
 * current fragment and collect the views of one type in a view tree.
 */
package com.priberio.authorization

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.priberio.android.AppRun
import com.priberio.android.debug.DebugActivity
import com.priberio.android.repository.LocalLikeStatusRepository
import com.priberio.android.startup.DaggerIAPApp_HiltComponents_SingletonC
import com.priberio.authorization.core.interactor.ProfileInteractor
import com.priberio.authorization.core.network.AuthManager
import com.priberio.authorization.core.network.AuthRepository
import com.priberio.authorization.core.network.models.SignInForm
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Provider
import retrofit2.Retrofit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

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
        // This block is declared before the properties below, so it runs before their initializers
        // and the handler is in place when the first binding is read.
        printBackgroundFailures()
    }

    /**
     * These three are read once, when the graph is built. retrofit and localLikeStatusRepository
     * below are getters that read the component on every access.
     */
    val authRepository: AuthRepository = provided("providesAuthRepositoryProvider")
    val authManager: AuthManager = provided("providesAuthManagerProvider")
    val profileInteractor: ProfileInteractor = binding("profileInteractor")
    val retrofit: Retrofit get() = provided("providesRetrofitProvider")
    val localLikeStatusRepository: LocalLikeStatusRepository get() = binding("localLikeStatusRepository")

    /** A view model as the app's screens get it: from the default (Hilt) factory of a Hilt activity. */
    fun <T : ViewModel> viewModel(type: Class<T>): T =
        ViewModelProvider(Robolectric.buildActivity(DebugActivity::class.java).setup().get())[type]

    /**
     * Delegates to the Class overload above, which sets up a new DebugActivity on each call, so
     * two calls never return the same view model instance.
     */
    inline fun <reified T : ViewModel> viewModel(): T = viewModel(T::class.java)

    /**
     * getDeclaredField sees only the fields of the component's own class, not inherited ones, and
     * throws NoSuchFieldException for an unknown name. isAccessible lets the private field be
     * read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> provided(field: String): T =
        (component.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(component) as Provider<T>).get()

    /**
     * Works like provided, but the name is a no-argument method whose result is returned as it is.
     * The cast is unchecked, so a wrong type fails only where the value is first used as that
     * type.
     */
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

/** Runs the main looper (view-model coroutines) until [condition] holds. */
fun awaitMain(condition: () -> Boolean) {
    com.priberio.android.idleUntil { condition() }
}

/**
 * Firebase Sessions (under Crashlytics) binds its lifecycle service at start; Robolectric connects
 * that binding with a null binder, so its first message throws on a Firebase thread. Crashlytics'
 * handler ends the process when no other handler is set, which here is the test JVM: such
 * background failures are printed instead.
 */
fun printBackgroundFailures() {
    // Replaces the handler for the whole JVM, so it stays in force for every later test in it.
    // Each new AuthGraph installs an equal handler again.
    Thread.setDefaultUncaughtExceptionHandler { thread, error ->
        System.err.println("uncaught in ${thread.name}: $error")
    }
}

/** The fragment the main screen's navigation host shows, once it is of type [F]. */
inline fun <reified F : androidx.fragment.app.Fragment> androidx.fragment.app.FragmentActivity.shownFragment(): F = com.priberio.android.idleUntil {
    // The !! throws when the activity has no navigation host. While the primary navigation
    // fragment is of another type, the as? cast yields null instead of throwing.
    supportFragmentManager.findFragmentById(com.priberio.android.R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment as? F
}

/** The views of type [V] under this view. */
inline fun <reified V : android.view.View> android.view.View.allOf(): List<V> = allOf(V::class.java)

/**
 * A pre-order walk: the view itself comes first if it matches, then each child's matches in child
 * index order. A view that isn't a ViewGroup contributes at most itself. Example: a FrameLayout
 * holding two TextViews gives those two, in order, for TextView.
 */
fun <V : android.view.View> android.view.View.allOf(type: Class<V>): List<V> =
    (if (type.isInstance(this)) listOf(type.cast(this)) else emptyList()) +
        (if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).allOf(type) } else emptyList())
