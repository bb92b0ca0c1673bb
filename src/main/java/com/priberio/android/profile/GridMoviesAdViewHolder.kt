/*
 * A view holder for an ad slot in the movie grid. Tapping it opens the production_link string
 * through an ACTION_VIEW intent, and bind passes the ad container to a caller-supplied callback
 * that fills it.
 */
package com.priberio.android.profile

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.priberio.android.R
import com.priberio.core.extensions.setOnClick

class GridMoviesAdViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    private var placeholderView: View? = null
    private var adContainer: ViewGroup? = null

    fun bind(loadAdOnBindCallback: (ViewGroup) -> Unit) {
        placeholderView = view.findViewById(R.id.bannerPlaceholder)
        adContainer = view.findViewById(R.id.adContainer)
        view.setOnClick {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(view.context.getString(R.string.production_link)))
            // NEW_TASK lets the activity start from a view context that need not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ContextCompat.startActivity(view.context, intent, null)
        }
        // If the layout has no adContainer, the callback is not called.
        adContainer?.let(loadAdOnBindCallback)
    }

    companion object {
        fun create(parent: ViewGroup): GridMoviesAdViewHolder =
            GridMoviesAdViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.grid_ad_item_placeholder, parent, false))
    }
}
