package com.priberio.android.startup

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.google.firebase.FirebaseApp
import com.google.gson.JsonParser
import com.priberio.android.AppRun.findText
import com.priberio.android.AppRun.texts
import com.priberio.android.idleUntil
import com.priberio.android.mainnavigationmenu.MainNavigationActivity
import com.priberio.authorization.printBackgroundFailures
import com.priberio.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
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

        /**
         * The application reads the API address when it starts, so the server runs before it.
         * Requests to any other host (the player SDK's licence check, Firebase, ads) go to a closed
         * local port (the build's proxy setting), so the licence check refuses.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = com.priberio.android.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Test
    fun splashOpensMainScreenWhoseFeedShowsTheFirstMovie() {
        // What the manifest's FirebaseInitProvider does on a device; Robolectric starts no providers.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        // The activities hand uncaught failures on to this handler, not Crashlytics' (see printBackgroundFailures).
        printBackgroundFailures()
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
}
