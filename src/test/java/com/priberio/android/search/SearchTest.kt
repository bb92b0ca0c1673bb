/*
 * Drives the search screen against the seeded stub data and judges results by the list adapter's
 * item count. resultCount polls until the count equals the expected value, so a count seen before
 * the query completes does not fail the test. The first test types queries and switches tabs. The
 * second opens the screen with its start state and query passed as arguments, instead of typing.
 */
package com.priberio.android.search

import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.priberio.android.R
import com.priberio.android.social.Api
import com.priberio.android.social.MainScreen
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Search: videos by text, users by name (a result opens the channel), videos by hashtag. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = Api.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = Api.server.stop()
    }

    /**
     * The match must be exact, so a list still holding an earlier query's results keeps being
     * polled until it settles or the 20 s default runs out.
     */
    private fun MainScreen.resultCount(count: Int) {
        idleUntil { (view(R.id.searchResults) as RecyclerView).adapter?.itemCount?.takeIf { it == count } }
    }

    @Test
    fun searchFindsVideosAndUsersAndOpensTheUsersChannel() {
        val screen = MainScreen()
        screen.open(R.id.searchFragment)
        val query = screen.view(R.id.searchQuery) as EditText

        // Two of the three seeded movies carry "#nature"; "forest" names one of them.
        query.setText("forest")
        screen.resultCount(1)

        (screen.view(R.id.tabs) as TabLayout).getTabAt(1)!!.select()
        query.setText("mak")
        // waitText returns the TextView itself, and click fails at once unless that view has its
        // own click listener.
        screen.click(screen.waitText { it.contains("maker") })
        screen.waitText { it.contains("Movie Maker") }
    }

    @Test
    fun hashtagSearchOpenedWithATagListsItsVideos() {
        val screen = MainScreen()
        // Two seeded movies carry the tag, so the list must settle at 2.
        screen.open(R.id.searchFragment, bundleOf("initState" to SearchState.HASHTAGS, "initialQuery" to "#nature"))
        screen.resultCount(2)
    }
}
