/*
 * Fills an ad row's container with the native ad view from AdsHelper, or with a placeholder whose
 * button opens a link string through an ACTION_VIEW intent. bind clears the container first, so
 * rebinding a recycled holder does not stack views. If adding the ad view throws
 * IllegalStateException, the placeholder is used instead.
 */
package com.priberio.android.feed

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.priberio.android.R
import com.priberio.android.feed.ads.AdsHelper
import com.priberio.core.extensions.setOnClick

class UgcFeedAdViewHolder(
    private val view: View,
    private val adsHelper: AdsHelper,
) : RecyclerView.ViewHolder(view) {

    private fun putPlaceholderView(adContainer: ViewGroup, peripheralMarginBottom: Int) {
        val placeholderView =
            LayoutInflater.from(
                adContainer.context,
            ).inflate(
                R.layout.ad_placeholder_content,
                adContainer,
                false,
            )

        val actionBtn = placeholderView.findViewById<Button>(R.id.action)
        // The button lookup is nullable, so a placeholder without the action button is still
        // added.
        actionBtn?.setOnClick {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    view.context.getString(
                        R.string.production_link,
                    ),
                ),
            )
            // NEW_TASK is set because the activity is started from a view context, which need not
            // be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ContextCompat.startActivity(placeholderView.context, intent, null)
        }
        actionBtn?.apply {
            // The cast needs the button's parent to be a ConstraintLayout; a zero or negative
            // margin keeps the layout's own margin.
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                if (peripheralMarginBottom > 0) {
                    bottomMargin = peripheralMarginBottom
                }
            }
        }
        adContainer.addView(placeholderView)
    }

    fun bind(peripheralMarginBottom: Int) {
        // Without the container, bind does nothing.
        val adContainer = view.findViewById<ViewGroup>(R.id.adContainer) ?: return
        adContainer.removeAllViews()
        // The null check and the add each call getFeedNativeAd separately.
        if (adsHelper.getFeedNativeAd() == null) {
            putPlaceholderView(adContainer, peripheralMarginBottom)
        } else {
            try {
                adContainer.addView(
                    adsHelper.getFeedNativeAd(),
                )
            } catch (e: IllegalStateException) {
                putPlaceholderView(adContainer, peripheralMarginBottom)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, adsHelper: AdsHelper): UgcFeedAdViewHolder {
            // Inflated without attaching, since RecyclerView adds the row itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.ad_placeholder, parent, false)
            return UgcFeedAdViewHolder(view, adsHelper)
        }
    }
}
