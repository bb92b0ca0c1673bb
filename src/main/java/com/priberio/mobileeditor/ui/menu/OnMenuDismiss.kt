/*
 * Callback NodeMenu fires when its tint is tapped, after hiding.
 */
package com.priberio.mobileeditor.ui.menu

import android.view.View

interface OnMenuDismiss {
    fun onMenuDismiss(anchor: View)
}
