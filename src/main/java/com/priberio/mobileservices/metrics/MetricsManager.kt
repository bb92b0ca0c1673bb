package com.priberio.mobileservices.metrics

/**
 * Analytics contract for engagement, viewing, search, share, screen and project events, plus the
 * user id. Its nullable arguments let implementations drop incomplete events instead of making
 * callers check them.
 */
interface MetricsManager {
    fun logLikeEvent(movieId: String?)
    fun logCommentEvent(movieId: String?)
    fun logSearchEvent(searchTerm: String)
    fun logShareEvent(method: String, contentType: String, targetId: String)
    fun logScreenView(screenName: String, screenClass: String)
    fun logCreateDraftEvent()
    fun logMovieUploadedEvent()
    fun setUserId(userId: String?)
    fun logMovieView(id: String?, movieType: Long?, nodesWatched: Long, nodesOverall: Long, time: Double)
    fun logAdClick(id: String?, movieType: Long?, authorId: String?)
}
