/*
 * A RecyclerView row for the comments list that shows a Comments banner from AdsHelper on top of a
 * placeholder. create inflates the row, and bind wires it up. Tapping the placeholder opens the
 * link in R.string.production_link. The banner's load callback hides the placeholder once an ad
 * loads and shows it again when loading fails.
 */
package com.priberio.android.feed.comments

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.priberio.android.R
import com.priberio.android.feed.ads.AdsHelper
import com.priberio.android.feed.ads.BannerType
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.setGone
import com.priberio.core.extensions.setVisible

class CommentsAdViewHolder(
    val view: View,
    val adsHelper: AdsHelper
): RecyclerView.ViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup, adsHelper: AdsHelper) : CommentsAdViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.banner_ad_placeholder, parent, false)
            return CommentsAdViewHolder(view = view, adsHelper = adsHelper)
        }
    }

    private var placeholderView: View? = null

    fun bind() {
        placeholderView = view.findViewById(R.id.bannerPlaceholder)
        placeholderView?.setOnClick {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(view.context.getString(R.string.production_link))
            )
            // The view's context is not guaranteed to be an Activity, and starting an activity
            // from a non-Activity context needs this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ContextCompat.startActivity(view.context, intent, null)
        }
        (view as ViewGroup).addView(adsHelper.getBannerAd(BannerType.Comments) {
            if (it) {
                placeholderView?.setGone()
            } else {
                placeholderView?.setVisible()
            }
        })
    }
}
