/*
 * Callback that receives the SelectItem the user tapped in the selector.
 */
package com.priberio.mobileeditor.ui.dialog

fun interface SelectItemClickListener {
    fun onSelectItemClick(selectItem: SelectItem)
}
