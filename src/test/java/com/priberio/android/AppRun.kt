/*
 * Test helper that runs the app from its real entry point under Robolectric. launch initialises
 * Firebase, builds the splash, optionally signs in, then builds the main activity from the intent
 * the splash started. Other helpers mark the tutorials seen, tap views after the double-tap guard,
 * read movies straight from StubServer, and walk the view tree for shown text, which page uses to
 * find a movie's feed page.
 */
package com.priberio.android

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.priberio.android.mainnavigationmenu.MainNavigationActivity
import com.priberio.android.startup.SplashScreenActivity
import com.priberio.authorization.core.network.models.SignInForm
import com.priberio.authorization.printBackgroundFailures
import com.priberio.authorization.feature.authorization.AuthorizationByEmailViewModel
import com.priberio.stubserver.StubServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration
import android.content.Context
import org.robolectric.RuntimeEnvironment

/** Starts the program as a user does (launcher or link intent through the splash), against StubServer. */
object AppRun {

    /** Splash (optionally signing in on it first, through the sign-in screen's view model), then the main screen. */
    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN), login: String? = null, password: String? = null): MainNavigationActivity {
        // What the manifest's FirebaseInitProvider does on a device; Robolectric starts no providers.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        // The activities hand uncaught failures on to this handler, not Crashlytics' (see printBackgroundFailures).
        printBackgroundFailures()
        // setup() drives the splash through create, start and resume, so its own startup work runs
        // before the sign-in or the wait below.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, intent).setup().get()
        if (login != null) {
            val auth = ViewModelProvider(splash)[AuthorizationByEmailViewModel::class.java]
            auth.login(SignInForm().apply { this.login = login; this.password = password })
            // Blocks until profile holds a non-null value, which means the sign-in answer has
            // arrived; a sign-in that never answers fails after idleUntil's timeout.
            idleUntil { auth.profile.value }
        }
        // Robolectric records the activity the splash starts instead of launching it.
        // nextStartedActivity is null until then, so idleUntil polls it, and the intent is then
        // built into a real activity below.
        val next = idleUntil { shadowOf(splash).nextStartedActivity }
        return Robolectric.buildActivity(MainNavigationActivity::class.java, next).setup().get()
    }

    /** A returning user: the swipe and navigation tutorials were seen (a first start keeps feed buttons off until the swipe). */
    fun tutorialsSeen() {
        // commit() writes synchronously, so both flags are stored before the next launch reads
        // them.
        RuntimeEnvironment.getApplication().getSharedPreferences("main_tutorial", Context.MODE_PRIVATE).edit()
            .putBoolean("was_swipe_tutorial", true).putBoolean("was_nav_tutorial", true).commit()
    }

    /** Taps like a user: later than the app's double-tap guard (700 ms) after the last tap. */
    fun click(view: View) {
        // idleFor advances the main looper's fake clock by one second and runs whatever falls due.
        // The 700 ms guard has then elapsed although no real time passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // performClick returns false when no listener is attached, and check turns that into an
        // IllegalStateException naming the view.
        check(view.performClick()) { "no click listener on $view" }
    }

    /** A movie as the server's own feed lists it (newest first). */
    fun movie(server: StubServer, title: String): JsonObject =
        JsonParser.parseString(URL(server.url() + "movies/v2").readText()).asJsonObject["data"].asJsonArray
            .map { it.asJsonObject }.first { it["title"].asString == title }

    /**
     * Reads one movie directly from the stub server by id, so tests compare counts such as likes
     * and shares as the server holds them, not as the screen shows them.
     */
    fun movieById(server: StubServer, id: String): JsonObject =
        JsonParser.parseString(URL(server.url() + "movies/$id").readText()).asJsonObject

    /** The fragment shown last in the activity's navigation host (a dialog destination over its screen). */
    fun current(activity: FragmentActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()

    /**
     * Depth-first in child order. A TextView counts only while isShown, and other non-group views
     * add nothing, so the list is what a user could read, as used in timeout messages.
     */
    fun View.texts(): List<String> = when {
        this is TextView && isShown -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Returns the first shown match depth-first; asSequence with firstOrNull stops the walk at
     * that match instead of visiting every child.
     */
    fun View.findText(matches: (String) -> Boolean): TextView? = when {
        this is TextView && isShown && matches(text.toString()) -> this
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).findText(matches) }.firstOrNull()
        else -> null
    }

    /** The feed page showing the movie whose description starts like [description] (its parent holds the buttons). */
    fun View.page(description: String): View =
        idleUntil(onTimeout = { "visible texts: " + texts() }) { findText { it.startsWith(description.take(12)) } }.parent as View
}
