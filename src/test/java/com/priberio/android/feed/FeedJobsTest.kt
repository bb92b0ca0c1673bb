/*
 * End-to-end Robolectric tests of the feed against one StubServer for the whole class. Each test
 * launches the app through AppRun and finds a movie's page by the start of its description, which
 * it reads from the server's own feed. It then taps that page's buttons, waits with idleUntil, and
 * checks both what the screen shows and what the server stored. Tutorials are marked seen before
 * every test so that the feed buttons respond on the first tap.
 */
package com.priberio.android.feed

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonParser
import com.priberio.android.feed.comments.FeedCommentsFragment
import com.priberio.android.feed.reusable.FeedWindowModeFragment
import com.priberio.android.profile.channel.ChannelProfileFragment
import java.net.URL
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.priberio.android.AppRun
import com.priberio.authorization.AuthGraph
import kotlinx.coroutines.runBlocking
import com.priberio.android.AppRun.click
import com.priberio.android.AppRun.findText
import com.priberio.android.idleUntil
import com.priberio.android.AppRun.page
import com.priberio.android.R
import com.priberio.android.feed.share.ShareBottomAppBar
import com.priberio.android.mainnavigationmenu.UgcMainNavigationContentFragment
import com.priberio.core.views.CheckableImageView
import com.priberio.stubserver.StubServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import androidx.navigation.findNavController
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The feed's jobs: the Following tab, like/unlike, share, the window feed, comments. */
@RunWith(RobolectricTestRunner::class)
// The app tests' own sandbox (as AppStartTest's): the app's Firebase and measurement singletons stay out of other tests.
@Config(instrumentedPackages = ["com.priberio.android.startup"])
class FeedJobsTest {
    companion object {
        private lateinit var server: StubServer

        /** The application reads the API address when it is created, before @Before runs. */
        @BeforeClass @JvmStatic
        fun startServer() {
            // Fully qualified call to the top-level startServer. This companion's own function has
            // the same name, and an unqualified call would recurse into itself.
            server = com.priberio.android.startServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Before
    fun setUp() = AppRun.tutorialsSeen()

    /** After following a channel from its movie, the Following tab shows that channel's movies only. */
    @Test
    fun followingTabShowsMoviesOfFollowedChannels() {
        // Signs in as the stub server's maker account on the splash, before the main screen opens.
        val main = AppRun.launch(login = "maker", password = "maker123")
        val seaShore = AppRun.movie(server, "Sea shore")
        // page waits until the feed shows Sea shore's description and returns the parent holding
        // its buttons, including the subscribe toggle.
        val subscribe = main.window.decorView.page(seaShore["description"].asString).findViewById<ToggleButton>(R.id.subscribe)
        click(subscribe)
        // Waits for the toggle to read checked rather than asserting at once, since the follow
        // completes asynchronously.
        idleUntil { subscribe.isChecked }

        val content = AppRun.current(main) as UgcMainNavigationContentFragment
        // Tab and page 0 are the subscriptions (Following) feed, 1 is For You.
        content.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(0)!!.select()
        // ViewPager2's FragmentStateAdapter tags page fragments with "f" plus the item id, so "f0"
        // is page 0; its view appears only once that page is created.
        val following = idleUntil { content.childFragmentManager.findFragmentByTag("f0")?.view }
        following.page(seaShore["description"].asString)
        // The second page is the studio's older movie (For You has the maker's own movie there).
        following.pager().setCurrentItem(1, false)
        following.page(AppRun.movie(server, "Forest path")["description"].asString)
    }

    /**
     * Depth-first search for the first ViewPager2 under this view. A leaf that is neither a pager
     * nor a group throws ClassCastException, which runCatching turns into a skipped child.
     * firstNotNullOf throws NoSuchElementException if no child holds a pager.
     */
    private fun View.pager(): ViewPager2 = this as? ViewPager2
        ?: (this as ViewGroup).let { g -> (0 until g.childCount).firstNotNullOf { runCatching { g.getChildAt(it).pager() }.getOrNull() } }

    /** Like then unlike the shown movie; the server keeps the count, the page shows it. */
    @Test
    fun likeAndUnlike() {
        val main = AppRun.launch(login = "maker", password = "maker123")
        val movie = AppRun.movie(server, "Sea shore")
        val page = main.window.decorView.page(movie["description"].asString)
        val like = page.findViewById<CheckableImageView>(R.id.likes)
        val count = page.findViewById<TextView>(R.id.likesCount)
        // The page toggles the like once it knows the status, which it stores from the server's answer.
        val likeStatuses = AuthGraph().localLikeStatusRepository
        // Polls the local repository until a like status for this movie exists; runBlocking is
        // needed because getByMovieId suspends.
        idleUntil { runBlocking { likeStatuses.getByMovieId(movie["id"].asString) } }

        click(like)
        // Waits until the toggle and the shown count agree: checked with 1, starting from 0 here.
        idleUntil { like.isChecked && count.text == "1" }
        // Then confirms that the server's own count, read directly, matches what the page shows.
        assertEquals(1, AppRun.movieById(server, movie["id"].asString)["likesCount"].asInt)

        click(like)
        // Unlike returns the count to 0 on the page, and then on the server below.
        idleUntil { !like.isChecked && count.text == "0" }
        assertEquals(0, AppRun.movieById(server, movie["id"].asString)["likesCount"].asInt)
    }

    /** Share sheet → "Link" copies the movie's link and the server counts a share. */
    @Test
    fun shareCopiesLinkAndCountsShare() {
        // No sign-in: this test shares while signed out.
        val main = AppRun.launch()
        val movie = AppRun.movie(server, "Sea shore")
        click(main.window.decorView.page(movie["description"].asString).findViewById<View>(R.id.share))

        val sheet = idleUntil { AppRun.current(main) as? ShareBottomAppBar }
        val options = sheet.requireView().findViewById<RecyclerView>(R.id.shareOptionsList)
        // The Link option sits at position 6. Scrolling there first makes the RecyclerView bind a
        // holder, since findViewHolderForAdapterPosition returns null for unbound positions.
        options.scrollToPosition(6)
        val link = idleUntil { options.findViewHolderForAdapterPosition(6)?.itemView }
        // Confirms that position 6 really is Link before tapping it.
        assertEquals("Link", link.findViewById<TextView>(R.id.name).text)
        click(link)

        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val id = movie["id"].asString
        // Read before the tap so that the later check is relative: for example, 3 before means 4
        // is expected.
        val shares = movie["sharesCount"].asInt
        idleUntil { clipboard.primaryClip }
        // The clip's first item must be the exact movie link built from its id.
        assertEquals("https://priberio.example/movie?id=$id&movieType=2", clipboard.primaryClip!!.getItemAt(0).text)
        // The server's count may change after the clipboard does, so it is polled rather than
        // asserted once.
        idleUntil { AppRun.movieById(server, id)["sharesCount"].asInt == shares + 1 }
    }

    /** From a channel's grid (reached by the author's name) the window feed opens on the tapped movie. */
    @Test
    fun channelGridOpensWindowFeedOnTappedMovie() {
        val main = AppRun.launch()
        // Tapping the author's name on Sea shore's page opens that channel's profile.
        click(main.window.decorView.page(AppRun.movie(server, "Sea shore")["description"].asString).findViewById<View>(R.id.authorName))

        val channel = idleUntil { AppRun.current(main) as? ChannelProfileFragment }
        val grid = channel.requireView().findViewById<RecyclerView>(R.id.movieList)
        // The studio's movies, newest first: Sea shore, Forest path.
        click(idleUntil { grid.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.bannerImage) })

        val window = idleUntil { AppRun.current(main) as? FeedWindowModeFragment }
        // Finding Forest path's description in the window fragment shows that it opened on the
        // tapped movie rather than the first one.
        window.requireView().page(AppRun.movie(server, "Forest path")["description"].asString)
    }

    /** The comment button opens the movie's comments; a sent comment reaches the server and the list. */
    @OptIn(androidx.paging.ExperimentalPagingApi::class) // the comments screen is a paging RemoteMediator user
    @Test
    fun sendCommentFromFeed() {
        // Signed in as maker, so the sent comment is stored under that username, as asserted
        // below.
        val main = AppRun.launch(login = "maker", password = "maker123")
        val movie = AppRun.movie(server, "Sea shore")
        click(main.window.decorView.page(movie["description"].asString).findViewById<View>(R.id.comments))

        val comments = idleUntil { AppRun.current(main) as? FeedCommentsFragment }.requireView()
        comments.findViewById<EditText>(R.id.textInput).setText("Nice waves")
        // Sends the typed text through the screen's own send button.
        click(comments.findViewById(R.id.sendCommentButton))

        // Waits until the comment list shows the sent text before reading what the server stored.
        val text: View = idleUntil { comments.findViewById<View>(R.id.reviews).findText { it == "Nice waves" } }
        // single() also requires that the movie has exactly one review on the server, failing
        // otherwise.
        val stored = JsonParser.parseString(URL(server.url() + "movies/reviews/" + movie["id"].asString).readText())
            .asJsonObject["data"].asJsonArray.single().asJsonObject
        assertEquals("Nice waves", stored["text"].asString)
        assertEquals("maker", stored["username"].asString)
        // The server's date shows as the app words it ("moments ago"), not as the raw timestamp.
        val row = generateSequence(text) { it.parent as? View }.first { it.findViewById<View>(R.id.date) != null }
        val date = row.findViewById<TextView>(R.id.date).text.toString()
        // Compares against the first four characters of creationDate, so a date shown raw fails.
        // The assertion message is the shown date.
        assertTrue(date, date.isNotEmpty() && !date.startsWith(stored["creationDate"].asString.take(4)))
    }

    /** Liking needs an account; a signed-out tap opens onboarding and stores no like. */
    @Test
    fun likeWhileSignedOutOpensOnboarding() {
        val main = AppRun.launch()
        val movie = AppRun.movie(server, "Sea shore")
        // Count read before the tap; the server must still report it afterwards.
        val likes = movie["likesCount"].asInt
        click(main.window.decorView.page(movie["description"].asString).findViewById<View>(R.id.likes))

        // Onboarding is detected through the nav controller's current destination, not through a
        // fragment type.
        idleUntil { main.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.onboardingFragment }
        // The rejected like must leave the server's count unchanged.
        assertEquals(likes, AppRun.movieById(server, movie["id"].asString)["likesCount"].asInt)
    }

    /** The Following tab needs an account; signed out, picking it opens onboarding. */
    @Test
    fun followingTabWhileSignedOutOpensOnboarding() {
        val main = AppRun.launch()
        val content = AppRun.current(main) as UgcMainNavigationContentFragment
        // Tab 0 is Following, as in the signed-in test above.
        content.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(0)!!.select()

        idleUntil { main.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.onboardingFragment }
    }

    /** Error path: a feed the server fails to give shows the "unavailable" message instead of pages. */
    @Test
    fun feedServerErrorShowsUnavailableMessage() {
        // Makes the stub server fail the feed path with status 500 before the app launches and
        // requests it.
        StubServer.failNextRequests(1, 500, "/movies/v2")
        val main = AppRun.launch()

        // Finds the message by its exact shown text and waits until it appears.
        val message = idleUntil { main.window.decorView.findText { it == "Content is currently unavailable" } }
        // findText already requires isShown; this also checks the view's own visibility flag.
        assertEquals(View.VISIBLE, message.visibility)
    }
}
