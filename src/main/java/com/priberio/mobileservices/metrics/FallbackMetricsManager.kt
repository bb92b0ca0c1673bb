/*
 * Reports analytics events to AppMetrica, which the constructor activates with the API key from
 * resources, so constructing this class is what enables reporting. One parameter map is shared by
 * all methods, and each method clears it before refilling it, so keys from the previous event do
 * not carry over. Ad-click and movie-view events return without reporting when id or movieType is
 * null. The remaining methods report unconditionally, and the project events carry no parameters.
 * Subclasses extend each method by calling super and then adding their own backend.
 */
package com.priberio.mobileservices.metrics

import android.content.Context

import com.priberio.mobileservices.R
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

open class FallbackMetricsManager(context: Context) : MetricsManager {
    /**
     * Reused across calls instead of being allocated per event; it is only valid until the next
     * log call clears it.
     */
    private val eventParameters = hashMapOf<String, Any>()

    /**
     * Runs during construction, so in a subclass it runs before the subclass's own property
     * initializers.
     */
    init {
        val config = YandexMetricaConfig.newConfigBuilder(context.getString(R.string.app_metrica_api_key)).build()
        YandexMetrica.activate(context, config)
    }

    /**
     * For example, logAdClick("m1", null, "a") reports nothing; authorId is never put in the map
     * here.
     */
    override fun logAdClick(id: String?, movieType: Long?, authorId: String?) {
        if (id == null) {
            return
        }
        if (movieType == null) {
            return
        }
        eventParameters.clear()
        eventParameters["item_id"] = id
        eventParameters["content_type"] = "movie"
        eventParameters["movie_type"] = movieType
        YandexMetrica.reportEvent("ad_click", eventParameters)
    }

    override fun logCommentEvent(movieId: String?) {
        if (movieId == null) {
            return
        }
        eventParameters.clear()
        eventParameters["item_id"] = movieId
        YandexMetrica.reportEvent("add_review", eventParameters)
    }

    override fun logLikeEvent(movieId: String?) {
        if (movieId == null) {
            return
        }
        eventParameters.clear()
        eventParameters["item_id"] = movieId
        YandexMetrica.reportEvent("like_movie", eventParameters)
    }

    /**
     * nodesWatched, nodesOverall and time are sent unchanged under node_views, nodes_count and
     * viewing_time.
     */
    override fun logMovieView(id: String?, movieType: Long?, nodesWatched: Long, nodesOverall: Long, time: Double) {
        if (id == null) {
            return
        }
        if (movieType == null) {
            return
        }
        eventParameters.clear()
        eventParameters["item_id"] = id
        eventParameters["content_type"] = "movie"
        eventParameters["movie_type"] = movieType
        eventParameters["node_views"] = nodesWatched
        eventParameters["nodes_count"] = nodesOverall
        eventParameters["viewing_time"] = time
        YandexMetrica.reportEvent("watch_movie", eventParameters)
    }

    /**
     * The keys here are camelCase, unlike the snake_case keys of the movie events.
     */
    override fun logScreenView(screenName: String, screenClass: String) {
        eventParameters.clear()
        eventParameters["screenName"] = screenName
        eventParameters["screenClass"] = screenClass
        YandexMetrica.reportEvent("screen_view", eventParameters)
    }

    override fun logSearchEvent(searchTerm: String) {
        eventParameters.clear()
        eventParameters["searchTerm"] = searchTerm
        YandexMetrica.reportEvent("search", eventParameters)
    }

    override fun logShareEvent(method: String, contentType: String, targetId: String) {
        eventParameters.clear()
        eventParameters["method"] = method
        eventParameters["contentType"] = contentType
        eventParameters["targetId"] = targetId
        YandexMetrica.reportEvent("share", eventParameters)
    }

    /**
     * Events with no parameters use the reportEvent overload that takes only a name.
     */
    override fun logCreateDraftEvent() {
        YandexMetrica.reportEvent("create_project")
    }

    override fun logMovieUploadedEvent() {
        YandexMetrica.reportEvent("publish_project")
    }

    /**
     * A null userId is passed straight to AppMetrica.
     */
    override fun setUserId(userId: String?) {
        YandexMetrica.setUserProfileID(userId)
    }
}
