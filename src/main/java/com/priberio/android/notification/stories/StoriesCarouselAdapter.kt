/*
 * Shows story previews in a horizontally paged carousel backed by Paging data. Each row holder
 * binds a title and a cover image, and shows the indicator border only while the item is not
 * marked watched. Holders keep the item they last bound, so a tap on the row passes that exact
 * item to the click callback. Rows are diffed by StoriesAggregatedModelsDiffUtil.
 */
package com.priberio.android.notification.stories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import com.priberio.android.R
import com.priberio.android.model.notification.Stories
import com.priberio.core.extensions.setGone
import com.priberio.core.images.ImageLoader
import com.priberio.core.images.ImageUriFormatter

class StoriesCarouselAdapter(
    val imageLoader: ImageLoader,
    val imageUriFormatter: ImageUriFormatter,
    private val click: (Stories) -> Unit
) : PagingDataAdapter<Stories, RecyclerView.ViewHolder>(StoriesAggregatedModelsDiffUtil()) {

    /**
     * onCreateViewHolder only creates StoryViewHolder, so the else branch only fires for a holder
     * from elsewhere. A null item from getItem leaves the holder showing whatever it last bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StoryViewHolder -> getItem(position)?.let { holder.bind(it) }
            else -> throw IllegalArgumentException("Unsupported holder $holder")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val storyView = layoutInflater.inflate(R.layout.story_item, parent, false)
        // The inflated root's tag is set to the notification_click string before the holder is
        // built.
        storyView.tag = storyView.context.getString(R.string.notification_click)
        return StoryViewHolder(storyView, imageUriFormatter, imageLoader, click)
    }

    class StoryViewHolder(
        view: View,
        private val imageUriFormatter: ImageUriFormatter,
        private val imageLoader: ImageLoader,
        private val click: (Stories) -> Unit
    ) : RecyclerView.ViewHolder(view), View.OnClickListener {

        private val image = view.findViewById<ImageView>(R.id.bannerImage)
        private val border = view.findViewById<ImageView>(R.id.storyIndicator)
        private val title = view.findViewById<TextView>(R.id.title)
        /**
         * Last bound item, read by onClick; while it is null a tap does nothing.
         */
        private var stories: Stories? = null

        fun bind(stories: Stories?) {
            this.stories = stories

            // Cancelling the pending load and clearing the drawable first stops a recycled holder
            // from showing the previous item's image, or from receiving a late load meant for it.
            imageLoader.cancel(image)
            image.setImageResource(0)
            // The border is shown unless isWatched is exactly true, so a null item or a false or
            // null flag keeps it visible.
            if (stories?.isWatched == true) {
                border.setGone()
            } else {
                border.visibility = View.VISIBLE
            }
            stories?.let { stories ->
                imageLoader.load(
                    image,
                    imageUriFormatter.format(stories.image, 1),
                    0
                )
            }
            title.text = stories?.title
        }

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            stories?.let(click)
        }

    }
}
