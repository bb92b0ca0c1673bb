/*
 * Holds one review row and looks up its text and date views once, at creation. bind fills them
 * from a review, formatting the creation date through the injected DateFormatter, and is called
 * again each time the holder is reused.
 */
package com.priberio.android.reviews

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priberio.android.R
import com.priberio.android.model.likesreviews.Review
import com.priberio.android.utils.date.DateFormatter

class ReviewViewHolder(view: View, private val mDateFormatter: DateFormatter) :
    RecyclerView.ViewHolder(view) {

    private val text: TextView = view.findViewById(R.id.reviewText)
    private val date: TextView = view.findViewById(R.id.date)

    fun bind(review: Review) {
        text.text = review.text
        date.text = mDateFormatter.format(review.creationDate)
    }
}
