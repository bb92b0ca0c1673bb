/*
 * Shows one fixed list of share options, chosen by the list mode when the adapter is built. It
 * inflates a share_bottom_bar_item row for each option and passes each click to the given
 * callback.
 */
package com.priberio.android.feed.share

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priberio.android.R

class ShareAdapter(
    sharingMode: ShareListMode,
    private val onClickAction: ((sharedItem: ShareModel) -> Unit)
) : RecyclerView.Adapter<ShareViewHolder>() {
    /**
     * Chosen once, so the list cannot change later; the when covers both sealed modes, so it needs
     * no else branch.
     */
    private val shareModels =
        when (sharingMode) {
            ShareListMode.SocialModeShare -> socialOptions
            ShareListMode.OthersModeShare -> othersOptions
        }

    override fun onBindViewHolder(holder: ShareViewHolder, position: Int) {
        holder.bind(shareModels[position], onClickAction)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareViewHolder {
        val view =
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.share_bottom_bar_item, parent, false)

        return ShareViewHolder(view)
    }

    override fun getItemCount(): Int = shareModels.size
}
