/*
 * Holds the footer row at the end of the credits list and makes its logo images open web pages.
 * The adapter creates this holder for the last position and calls bind with a context. bind gives
 * each logo found in the layout a click listener that starts a view intent for that logo's web
 * address.
 */
package com.priberio.android.captions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.priberio.android.R

class CaptionFooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Each lookup is null if the layout has no view with that id, and the ?. calls in bind then
     * skip that logo.
     */
    private var ipLogo: ImageView? = view.findViewById(R.id.logo)
    private var fixLogo: ImageView? = view.findViewById(R.id.fix)
    private var talerLogo: ImageView? = view.findViewById(R.id.taler)
    private var befixLogo: ImageView? = view.findViewById(R.id.befix)
    private var epeaksLogo: ImageView? = view.findViewById(R.id.epeaks)

    fun bind(context: Context) {

        ipLogo?.setOnClickListener {
            // The first logo takes its address from a string resource; the other addresses are
            // written in the code.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.website))))
        }
        fixLogo?.setOnClickListener {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.studio-one.example")))
        }
        talerLogo?.setOnClickListener {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://film-partner.example")))
        }
        befixLogo?.setOnClickListener {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.studio-one.example/investment")))
        }
        epeaksLogo?.setOnClickListener {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://partner-two.example")))
        }

    }

}
