/*
 * Sends every event to both AppMetrica, through the superclass, and Firebase Analytics. Each
 * override first applies its own null checks, then calls super, then logs to Firebase. This keeps
 * the two backends in step: an event dropped here reaches neither of them. Firebase receives
 * snake_case keys, so for screen and search events they differ from AppMetrica's camelCase keys.
 * Share events send targetId as item_id to Firebase. Ad clicks also need authorId, which only
 * Firebase receives.
 */
package com.priberio.mobileservices.metrics

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

class MetricsManagerImpl(val context: Context) : FallbackMetricsManager(context) {
    /**
     * Property initializers run after the superclass constructor, so AppMetrica is activated
     * before the Firebase instance is fetched.
     */
    private val instance = FirebaseAnalytics.getInstance(context)

    /**
     * All three arguments are required here; with authorId null, neither backend records the
     * click, even though super alone would have reported it.
     */
    override fun logAdClick(id: String?, movieType: Long?, authorId: String?) {
        if (id == null) {
            return
        } else if (movieType == null) {
            return
        } else if (authorId == null) {
            return
        }
        super.logAdClick(id, movieType, authorId)
        val bundle = Bundle().apply {
            putString("item_id", id)
            putString("author_id", authorId)
            putLong("movie_type", movieType)
        }
        instance.logEvent("ad_click", bundle)
    }

    override fun logCommentEvent(movieId: String?) {
        if (movieId == null) {
            return
        }
        super.logCommentEvent(movieId)
        val bundle = Bundle().apply {
            putString("item_id", movieId)
        }
        instance.logEvent("add_review", bundle)
    }

    /**
     * An empty Bundle logs the event with no parameters.
     */
    override fun logCreateDraftEvent() {
        super.logCreateDraftEvent()
        val bundle = Bundle()
        instance.logEvent("create_project", bundle)
    }

    override fun logLikeEvent(movieId: String?) {
        if (movieId == null) {
            return
        }
        super.logLikeEvent(movieId)
        val bundle = Bundle().apply {
            putString("item_id", movieId)
        }
        instance.logEvent("like_movie", bundle)
    }

    override fun logMovieUploadedEvent() {
        super.logMovieUploadedEvent()
        val bundle = Bundle()
        instance.logEvent("publish_project", bundle)
    }

    override fun logMovieView(
        id: String?,
        movieType: Long?,
        nodesWatched: Long,
        nodesOverall: Long,
        time: Double
    ) {
        // These checks repeat the superclass's checks, so both backends drop the same incomplete
        // views.
        if (id == null) {
            return
        } else if (movieType == null) {
            return
        }
        super.logMovieView(id, movieType, nodesWatched, nodesOverall, time)
        val bundle = Bundle().apply {
            putString("item_id", id)
            putString("content_type", "movie")
            putLong("movie_type", movieType)
            putLong("node_views", nodesWatched)
            putLong("nodes_count", nodesOverall)
            putDouble("viewing_time", time)
        }
        instance.logEvent("watch_movie", bundle)
    }

    /**
     * This uses Firebase's predefined SCREEN_VIEW event with screen_name and screen_class keys,
     * while AppMetrica gets screenName and screenClass.
     */
    override fun logScreenView(screenName: String, screenClass: String) {
        super.logScreenView(screenName, screenClass)
        val bundle = Bundle().apply {
            putString("screen_name", screenName)
            putString("screen_class", screenClass)
        }
        instance.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * The search term goes to Firebase as search_term and to AppMetrica as searchTerm.
     */
    override fun logSearchEvent(searchTerm: String) {
        super.logSearchEvent(searchTerm)
        val bundle = Bundle().apply {
            putString("search_term", searchTerm)
        }
        instance.logEvent("search", bundle)
    }

    override fun logShareEvent(method: String, contentType: String, targetId: String) {
        super.logShareEvent(method, contentType, targetId)
        val bundle = Bundle().apply {
            putString("method", method)
            putString("content_type", contentType)
            putString("item_id", targetId)
        }
        instance.logEvent("share", bundle)
    }

    /**
     * The same userId, null included, is set on AppMetrica first and then on Firebase.
     */
    override fun setUserId(userId: String?) {
        super.setUserId(userId)
        instance.setUserId(userId)
    }
}
