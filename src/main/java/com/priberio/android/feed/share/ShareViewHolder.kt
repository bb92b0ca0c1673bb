/*
 * Holds one share-option row and fills it from a ShareModel, passing row clicks with that model to
 * a caller-supplied callback.
 */
package com.priberio.android.feed.share

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priberio.android.R
import com.priberio.core.extensions.setOnClick

/**
 * Views are looked up once; if the layout lacks bannerImage or name, initialising these non-null
 * properties throws.
 */
class ShareViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val image: ImageView = view.findViewById(R.id.bannerImage)
    val name: TextView = view.findViewById(R.id.name)

    fun bind(shareModel: ShareModel, onClickAction: (shareModel: ShareModel) -> Unit) {
        image.setImageResource(shareModel.resId)
        name.setText(shareModel.nameId)
        itemView.setOnClick { onClickAction.invoke(shareModel) }
    }
}
