/*
 * Shows one notification row with its cover image, trimmed title and trimmed description, and
 * reports taps. bind stores the item that onClick later reads, so a tap acts on the most recently
 * bound notification. onClick logs a metrics event before passing that notification to the click
 * callback.
 */
package com.priberio.android.notification

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priberio.android.R
import com.priberio.android.model.notification.Notification
import com.priberio.core.images.ImageLoader
import com.priberio.core.images.ImageUriFormatter
import com.priberio.metrics.PriberioMetrics

/**
 * View holder for notification
 */
class NotificationViewHolder(
    view: View,
    private val imageUriFormatter: ImageUriFormatter,
    private val imageLoader: ImageLoader,
    private val click: (notification: Notification) -> Unit,
) : RecyclerView.ViewHolder(view), View.OnClickListener {
    private val image: ImageView = view.findViewById(R.id.bannerImage)
    private val title: TextView = view.findViewById(R.id.title)
    private val description: TextView = view.findViewById(R.id.description)

    private var notification: Notification? = null

    init {
        view.setOnClickListener(this)
    }

    /**
     * To bind notification
     */
    fun bind(notification: Notification?) {
        this.notification = notification

        // Holders are recycled, so the pending load for the previous item is cancelled and the old
        // picture is cleared before a new one is requested.
        imageLoader.cancel(image)
        image.setImageResource(0)

        notification?.let {
            imageLoader.load(image, imageUriFormatter.format(it.cover, 1))
            // Both text fields have surrounding whitespace trimmed before display.
            title.text = it.title.trim()
            description.text = it.description.trim()
        }
    }

    override fun onClick(v: View) {
        // Clicks before any bind, or after binding null, do nothing; the metrics event is skipped
        // when PriberioMetrics.from returns null.
        notification?.let {
            PriberioMetrics.from(v.context)?.logButtonEvent(v.context.getString(R.string.notification_click), it.movieId)
            click(it)
        }
    }
}
