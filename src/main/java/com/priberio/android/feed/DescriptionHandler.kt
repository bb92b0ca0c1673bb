/*
 * Binds a movie's description and formatted hashtags to an expandable HashtagsTextView, and
 * forwards hashtag taps to the given callback.
 */
package com.priberio.android.feed

import com.priberio.android.extensions.formatHashtags
import com.priberio.android.model.film.Movie
import com.priberio.android.ui.custom.HashtagsTextView
import com.priberio.core.utils.ExpandableTextHandler

class DescriptionHandler(
    view: HashtagsTextView,
    private val onHashtagClick: (String) -> Unit
) : ExpandableTextHandler<HashtagsTextView>(view) {

    init {
        view.onHashtagClickListener = HashtagsTextView.OnHashtagClickListener {
            onHashtagClick(it)
        }
    }

    fun update(movie: Movie) {
        // A null description becomes an empty string.
        val descr = movie.description.takeIf { it != null } ?: ""
        val hashtags = movie.keywords.formatHashtags()
        // Hashtags are appended on a new line only when non-blank, while the bare description is
        // stored separately.
        mBoundText = (
            if (hashtags.isNotBlank())
                "$descr\n$hashtags"
            else
                descr
        )
        mBoundDescription = descr
        // Each rebind collapses the text.
        setIsExpanded(false)
    }
}
