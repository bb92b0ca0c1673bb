/*
 * Callback NodeMenu fires whenever a shown menu starts hiding.
 */
package com.priberio.mobileeditor.ui.menu

import android.view.View

interface OnMenuHideListener {
    fun onMenuHide(anchor: View)
}
