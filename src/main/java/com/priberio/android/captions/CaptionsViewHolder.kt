/*
 * Shows one credit section: its title, and its names one per line in a single text view.
 */
package com.priberio.android.captions

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priberio.android.R

class CaptionsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val title: TextView? = view.findViewById(R.id.title)
    private val names: TextView? = view.findViewById(R.id.names)

    fun bind(caption: Caption) {
        title?.text = caption.title

        // The text is cleared first because holders are reused. Otherwise names from an earlier
        // binding would pile up. Each name then ends with a newline.
        names?.text = ""

        caption.names?.forEach {
            names?.append(it + "\n")
        }

    }

}
