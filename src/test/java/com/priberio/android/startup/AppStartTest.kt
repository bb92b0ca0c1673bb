package com.priberio.android.startup

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.FirebaseApp
import com.google.gson.JsonParser
import com.priberio.android.mainnavigationmenu.MainNavigationActivity
import com.priberio.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.net.URL

/**
 * The program's start: the launcher splash opens the main screen, whose feed shows the first movie
 * the server holds.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (the instrumented-package list keys Robolectric's sandboxes): the app sets up
// Firebase and Google's measurement singletons, which would otherwise stay for the tests run after it.
@Config(instrumentedPackages = ["com.priberio.android.startup"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    companion object {
        private lateinit var server: StubServer
        private var systemProxies: ProxySelector? = null

        /**
         * The application reads the API address when it starts, so the server runs before it.
         * Requests to any other host (the player SDK's licence check, Firebase, ads) go to a closed
         * local port and fail, so the test calls no external host; the licence check then refuses.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start()
            System.setProperty("priberio.api.url", server.url())
            systemProxies = ProxySelector.getDefault()
            ProxySelector.setDefault(object : ProxySelector() {
                override fun select(uri: URI): List<Proxy> =
                    if (uri.host == "127.0.0.1") listOf(Proxy.NO_PROXY)
                    else listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 1)))

                override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {}
            })
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            ProxySelector.setDefault(systemProxies)
            server.stop()
        }
    }

    @Test
    fun splashOpensMainScreenWhoseFeedShowsTheFirstMovie() {
        // What the manifest's FirebaseInitProvider does on a device; Robolectric starts no providers.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_MAIN))
            .setup().get()
        val next = idleUntil { shadowOf(splash).nextStartedActivity }
        assertEquals(MainNavigationActivity::class.java.name, next.component?.className)

        // The first movie of the server's feed (newest first), as the server itself answers it.
        val first = JsonParser.parseString(URL(server.url() + "movies/v2").readText())
            .asJsonObject["data"].asJsonArray[0].asJsonObject
        val description = first["description"].asString
        val login = first["author"].asJsonObject["login"].asString

        val main = Robolectric.buildActivity(MainNavigationActivity::class.java, next).setup().get()
        val root = main.window.decorView
        // The description shows collapsed, so only its start is looked for.
        val shown = idleUntil(onTimeout = { "visible texts: " + root.texts() }) {
            root.findText { it.startsWith(description.take(12)) }
        }
        assertEquals(View.VISIBLE, shown.visibility)
        root.findText { it.contains(login) } ?: error("author $login not shown; visible texts: " + root.texts())

        // What the screen shows, as text and as a picture (the README's start command runs this test).
        println("The screen shows: " + root.texts().joinToString(" | "))
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        File("target/start-screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("A picture of it: target/start-screen.png")
    }

    private fun View.texts(): List<String> = when {
        this is TextView && isShown -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun View.findText(matches: (String) -> Boolean): TextView? = when {
        this is TextView && isShown && matches(text.toString()) -> this
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).findText(matches) }.firstOrNull()
        else -> null
    }

    /** Runs the main looper until [value] gives a result; network and database work runs on other threads. */
    private fun <T> idleUntil(timeoutMs: Long = 20_000, onTimeout: () -> String = { "" }, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out; " + onTimeout() }
            Thread.sleep(20)
        }
    }
}
