/*
 * Fills one review row in a RecyclerView: the view lookups run once per holder, and bind copies a
 * Review's text, formatted creation date and "@"-prefixed username into them. It reloads the
 * rounded avatar, and sends taps on either the avatar or the username to the caller's author
 * callback with the review's userId, which may be null.
 */
package com.priberio.android.feed.comments

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priberio.android.R
import com.priberio.android.model.likesreviews.Review
import com.priberio.android.utils.date.DateFormatter
import com.priberio.core.extensions.setOnClick
import com.priberio.core.images.ImageLoader

class FeedCommentsViewHolder(itemView: View, private val mDateFormatter: DateFormatter, private val mImageLoader: ImageLoader)
    : RecyclerView.ViewHolder(itemView) {

    private val text = itemView.findViewById<TextView>(R.id.reviewText)
    private val date = itemView.findViewById<TextView>(R.id.date)
    private val username = itemView.findViewById<TextView>(R.id.username)
    private val avatar = itemView.findViewById<ImageView>(R.id.bannerImage)

    @SuppressLint("SetTextI18n")
    fun bind(authorClick: (userId: String?) -> Unit, review: Review) {
        text.text = review.text
        date.text = mDateFormatter.format(review.creationDate)
        username.text = "@${review.username}"
        // Holders are recycled, so any load still pending on this ImageView is cancelled first;
        // otherwise a load started for an earlier review could land on this row.
        mImageLoader.cancel(avatar)
        mImageLoader.loadRounded(avatar, review.avatarUrl, 3, R.drawable.user, R.drawable.user)
        avatar.setOnClick { authorClick(review.userId) }
        username.setOnClick { authorClick(review.userId) }
    }
}
