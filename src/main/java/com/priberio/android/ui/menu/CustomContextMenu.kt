/*
 * Contract for a menu anchored to a view, with a callback for item clicks.
 */
package com.priberio.android.ui.menu

import android.view.View
import androidx.annotation.UiThread

interface CustomContextMenu {
    @UiThread
    fun show(view: View)

    @UiThread
    fun hide()

    fun interface OnItemClickListener {
        fun onItemClick(view: View, item: CustomMenuItem)
    }
}
