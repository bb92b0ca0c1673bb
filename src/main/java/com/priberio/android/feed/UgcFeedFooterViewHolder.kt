/*
 * Holds the feed footer row the adapter shows for items without a movie; it has no bind step, and
 * create inflates the footer layout without attaching it to the parent.
 */
package com.priberio.android.feed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priberio.android.R

import android.view.View

class UgcFeedFooterViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_footer_view, parent, false)
            return UgcFeedFooterViewHolder(view)
        }
    }
}
