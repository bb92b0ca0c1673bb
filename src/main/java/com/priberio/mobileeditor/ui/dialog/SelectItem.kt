/*
 * One selector row, and isWarn switches its text to the warning color.
 */
package com.priberio.mobileeditor.ui.dialog

data class SelectItem(
    val id: Int,
    val text: CharSequence,
    val isWarn: Boolean = false
)
