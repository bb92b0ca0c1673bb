/*
 * Row holder for the trailing add button: any click on its root view calls the supplied callback
 * with no arguments.
 */
package com.priberio.android.liteeditor.node

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class AddNodeItemViewHolder(
    view: View,
    onAddNodeClickListener: () -> Unit
) : RecyclerView.ViewHolder(view) {
    init {
        view.setOnClickListener {
            onAddNodeClickListener.invoke()
        }
    }
}
