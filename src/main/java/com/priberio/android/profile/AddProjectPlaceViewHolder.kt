/*
 * A grid cell showing a fixed placeholder image that, when tapped, logs a button metric and then
 * runs createProjectClick.
 */
package com.priberio.android.profile

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.priberio.android.R
import com.priberio.metrics.PriberioMetrics

class AddProjectPlaceViewHolder(
    val context: Context,
    view: View,
    var createProjectClick: () -> Unit
) : RecyclerView.ViewHolder(view) {
    private val image = view.findViewById<ImageView>(R.id.bannerImage)

    /**
     * Each bind resets the image and replaces the click listener. Because createProjectClick is a
     * var read at tap time, reassigning it changes what later taps run.
     */
    fun bind() {
        image.setImageDrawable(
            context.getDrawable(R.drawable.placeholder)
        )
        image.setOnClickListener {
            // If PriberioMetrics.from yields null, logging is skipped but createProjectClick still
            // runs.
            PriberioMetrics.from(itemView.context)
                ?.logButtonEvent(itemView.context.getString(R.string.profile_add_new_project), null)
            createProjectClick.invoke()
        }
    }
}
