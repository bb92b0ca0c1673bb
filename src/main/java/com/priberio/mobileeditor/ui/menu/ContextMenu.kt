/*
 * Defines a popup menu shown over an anchor view, with item, dismiss, hide and click callbacks.
 */
package com.priberio.mobileeditor.ui.menu

import android.view.View

interface ContextMenu {
    fun setItems(items: List<MenuItem>)
    fun show(anchor: View)
    fun hide()
    fun setOnDismissListener(listener: OnMenuDismiss?)
    fun setOnHideListener(listener: OnMenuHideListener?)
    fun setOnMenuItemClickListener(listener: OnMenuItemClickListener?)
}
