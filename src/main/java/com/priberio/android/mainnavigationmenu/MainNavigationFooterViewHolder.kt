/*
 * Footer row of the main navigation list whose add icon opens the studio_link URL in whichever app
 * handles ACTION_VIEW.
 */
package com.priberio.android.mainnavigationmenu

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.priberio.android.R

class MainNavigationFooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private var addSign: ImageView? = null

    init {
        // Looked up once per holder; if the layout lacks this id, addSign is null and bind does
        // nothing.
        addSign = view.findViewById(R.id.add)
    }

    fun bind(context: Context) {
        // Each bind replaces the previous listener, so the click uses the context from the latest
        // bind.
        addSign?.setOnClickListener {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        context.getString(R.string.studio_link)
                    )
                )
            )
        }
    }

}
