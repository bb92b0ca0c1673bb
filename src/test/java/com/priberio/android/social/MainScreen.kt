/*
 * Lets tests drive the launched main activity and set up or read server data as a separate client.
 * MainScreen builds the activity under Robolectric, finds views and texts across the window and
 * any open dialogs, and clicks them. Every wait goes through idleUntil, which advances the main
 * looper in steps and polls a value until it is non-null or the timeout throws. Api speaks plain
 * HTTP to the stub server. Api.start must run before a MainScreen is built, because it publishes
 * the server address in a system property.
 */
package com.priberio.android.social

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.priberio.android.R
import com.priberio.android.mainnavigationmenu.MainNavigationActivity
import com.priberio.authorization.core.network.models.SignInForm
import com.priberio.authorization.feature.authorization.AuthorizationByEmailViewModel
import com.priberio.stubserver.StubServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The app's main screen under Robolectric, as the launcher starts it (after the splash), against the
 * StubServer whose address is in the priberio.api.url property.
 */
class MainScreen(intent: Intent? = null) {
    /**
     * Built through the whole lifecycle to resumed during construction, so a MainScreen can be
     * used as soon as it exists.
     */
    val activity: MainNavigationActivity =
        Robolectric.buildActivity(MainNavigationActivity::class.java, intent).setup().get()

    /**
     * A getter, so the host fragment and its controller are looked up again on every access.
     */
    val nav: NavController get() = navHost.navController

    private val navHost: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /** The fragment on top of the navigation back stack (a dialog included). */
    val top: Fragment? get() = navHost.childFragmentManager.fragments.lastOrNull()

    /** Signs in as the sign-in screen does, through its view model from the activity's Hilt factory. */
    fun signIn(login: String, password: String) {
        // Scoped to the activity through its ViewModelProvider.
        val vm = ViewModelProvider(activity)[AuthorizationByEmailViewModel::class.java]
        vm.login(SignInForm().apply { this.login = login; this.password = password })
        // Sign-in counts as done once the view model's profile holds a value; until then the
        // looper keeps running.
        idleUntil { vm.profile.value }
    }

    /** Opens a user's channel by the link the app itself uses for it (R.string.channel_fragment_uri). */
    fun openChannel(userId: String, fullName: String) {
        // Navigates by the deep-link URI filled in with the user id, then waits for the full name
        // as proof that the channel loaded.
        nav.navigate(Uri.parse(activity.getString(R.string.channel_fragment_uri, userId)))
        waitText { it.contains(fullName) }
    }

    /**
     * Navigates by destination id and gives the looper one default step; callers wait for the
     * content themselves.
     */
    fun open(destination: Int, args: Bundle? = null) {
        nav.navigate(destination, args)
        idle()
    }

    /** The shown text view whose text satisfies [matches], in an open dialog (the top-most first) or on the screen. */
    fun text(matches: (String) -> Boolean): TextView? =
        roots().reversed().asSequence().mapNotNull { it.findText(matches) }.firstOrNull()

    /**
     * On timeout the message lists every shown text, so a failure shows what the screen held
     * instead.
     */
    fun waitText(timeoutMs: Long = 20_000, stepMs: Long = 50, matches: (String) -> Boolean): TextView =
        idleUntil(timeoutMs, { "visible texts: " + roots().flatMap { it.texts() } }, stepMs) { text(matches) }

    /** The shown view with this id, on the screen or in an open dialog (the top-most first). */
    fun view(id: Int): View = idleUntil(onTimeout = { "no shown view " + activity.resources.getResourceEntryName(id) }) {
        // Dialog roots come after the window in roots(), so reversing searches the newest dialog
        // first; only shown views count.
        roots().reversed().firstNotNullOfOrNull { root -> root.findViewById<View>(id)?.takeIf { it.isShown } }
    }

    fun click(id: Int) = click(view(id))

    fun click(view: View) {
        // Clicks closer together than the app's safe-click interval are dropped.
        idle(800)
        // performClick returns false when no listener is set, so a wrong target fails here instead
        // of in a later timeout.
        check(view.performClick()) { "no click listener on $view" }
        idle()
    }

    /** Presses the positive button of the alert dialog shown last. */
    fun confirmDialog() {
        // Matches only a showing AlertDialog; any other kind of latest dialog leaves the wait to
        // time out.
        val dialog = idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
    }

    /** Clicks the shown text, or the nearest of its parents that takes clicks (a list row). */
    fun clickText(text: String) {
        var v: View = waitText { it == text }
        // Climbs until it reaches a view with a listener or the top view; if none has a listener,
        // click fails on that top view.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        click(v)
    }

    /**
     * Roots come from three places: the activity window, the navigation host's dialog fragments
     * and any other shown dialog. A window found twice only repeats a search.
     */
    private fun roots(): List<View> = listOfNotNull(activity.window.decorView) +
        navHost.childFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.window?.decorView } +
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }

    fun idle(ms: Long = 50) {
        // Moves the paused main looper forward by this much simulated time and runs whatever falls
        // due in it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** Runs the main looper until [value] gives a result; network and database work runs on other threads. */
    fun <T> idleUntil(timeoutMs: Long = 20_000, onTimeout: () -> String = { "" }, stepMs: Long = 50, value: () -> T?): T {
        // The deadline uses wall-clock time, because results come from real background threads
        // while idle only moves the looper's clock.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle(stepMs)
            // Checked after each step, so even a value that is already there costs one step.
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out; " + onTimeout() }
            // A real sleep lets background threads progress between looper steps.
            Thread.sleep(20)
        }
    }

    companion object {
        /**
         * Only shown TextViews contribute; isShown also checks ancestors, so a hidden parent
         * leaves out its whole subtree.
         */
        private fun View.texts(): List<String> = when {
            this is TextView && isShown -> listOf(text.toString())
            this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
            else -> emptyList()
        }

        private fun View.findText(matches: (String) -> Boolean): TextView? = when {
            this is TextView && isShown && matches(text.toString()) -> this
            // Searches depth-first in child order, and the first match wins.
            this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).findText(matches) }.firstOrNull()
            else -> null
        }
    }
}

/** Direct calls to the StubServer, to set up data and read what the app did, as another client would. */
object Api {
    /**
     * Set by start; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var server: StubServer

    fun start() {
        server = StubServer.start()
        // Paths are appended straight to server.url() without a leading slash, so that address has
        // to end with one.
        System.setProperty("priberio.api.url", server.url())
    }

    fun call(method: String, path: String, token: String? = null, body: String? = null): JsonElement? {
        val c = URL(server.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        if (token != null) c.setRequestProperty("Authorization", "Bearer $token")
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        // Any status of 300 or above throws with method, path and code, so a failed setup call
        // stops the test at once.
        check(c.responseCode < 300) { "$method $path: ${c.responseCode}" }
        val text = c.inputStream.use { it.readBytes().decodeToString() }
        // An empty body gives null, which is why callers that expect a body use !!.
        return if (text.isEmpty()) null else JsonParser.parseString(text)
    }

    /**
     * Lives in an object, so it keeps counting across every test class in the JVM and names never
     * repeat.
     */
    private var users = 0

    /** A new account (password "secret1"); returns its username. */
    fun newUser(prefix: String = "viewer"): String {
        // With prefix "viewer" and users at 2, this gives "viewer3".
        val name = prefix + (++users)
        StubServer.createUser("$name@example.com", name, "secret1")
        return name
    }

    fun token(login: String, password: String): String =
        call("POST", "accounts/signin", body = """{"login":"$login","password":"$password"}""")!!
            .asJsonObject["accessToken"].asString

    /** The id of the user with this username (the seed holds "studio" and "maker"). */
    fun userId(username: String): String =
        call("GET", "users/search?username=$username&size=10")!!.asJsonObject["data"].asJsonArray
            .map { it.asJsonObject }.first { it["username"].asString == username }["id"].asString

    /** Usernames in a SubProfilesDto / blocked list page. */
    fun usernames(page: JsonElement?): List<String> =
        page!!.asJsonObject["data"].asJsonArray.map { it.asJsonObject["username"].asString }
}
