/*
 * Receives taps on enabled NodeMenu items, with the menu's anchor.
 */
package com.priberio.mobileeditor.ui.menu

import android.view.View

interface OnMenuItemClickListener {
    fun onItemClick(anchor: View, item: MenuItem)
}
