/*
 * Immutable menu entry: an id, an optional label and drawable icon, enabled by default.
 */
package com.priberio.mobileeditor.ui.menu

import androidx.annotation.DrawableRes

data class MenuItem(val id: Int,
                    val text: String? = null,
                    @DrawableRes val iconResId: Int? = null,
                    val isEnabled: Boolean = true)
