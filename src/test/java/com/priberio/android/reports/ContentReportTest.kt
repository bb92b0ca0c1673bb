/*
 * Reports the newest feed movie through the feed's share sheet and checks the body the stub server
 * received. The expected movie is first read from the server itself. The page showing it is found
 * by the start of its description, and the sent report is read back from StubServer.reports() with
 * idleUntil.
 */
package com.priberio.android.reports

import android.view.View
import com.priberio.android.R
import com.priberio.android.repository.SharedPreferencesMainTutorialRepository
import com.priberio.android.social.Api
import com.priberio.android.social.MainScreen
import com.priberio.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Reporting a movie from the feed's share sheet. */
@RunWith(RobolectricTestRunner::class)
class ContentReportTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = Api.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = Api.server.stop()
    }

    @Test
    fun reportFromTheShareSheetSendsTheMovieAndReason() {
        // movies/v2 lists newest first, so element 0 is the movie the feed opens on.
        val newest = Api.call("GET", "movies/v2")!!.asJsonObject["data"].asJsonArray[0].asJsonObject
        val first = newest["description"].asString
        val name = Api.newUser()
        // A returning user: the feed's swipe tutorial, which holds clicks back, was seen before.
        SharedPreferencesMainTutorialRepository(RuntimeEnvironment.getApplication()).wasSwipeTutorial(true)
        val screen = MainScreen()
        screen.signIn(name, "secret1")
        // The share button of the page showing the newest movie.
        var page: View = screen.waitText { it.startsWith(first.take(12)) }
        // Walks up from the description's text view to the first ancestor that holds a share
        // button, which is the page showing this movie.
        while (page.findViewById<View>(R.id.share) == null) page = page.parent as View
        screen.click(page.findViewById<View>(R.id.share))
        screen.clickText(screen.activity.getString(R.string.report))
        screen.clickText(screen.activity.getString(R.string.common_copyright_infringement_button))

        // The last report on record; this class sends no other, so it is the one from the share
        // sheet.
        val report = screen.idleUntil { StubServer.reports().lastOrNull()?.asJsonObject }
        assertEquals("1", report["subjectType"].asString)
        assertEquals("15", report["type"].asString)
        assertEquals(newest["id"].asString, report["subjectId"].asString)
    }
}
