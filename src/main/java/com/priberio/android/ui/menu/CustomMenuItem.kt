/*
 * One menu entry; a null iconRes shows text without an icon.
 */
package com.priberio.android.ui.menu

import androidx.annotation.DrawableRes

data class CustomMenuItem(val id: Int, val text: String, @DrawableRes val iconRes: Int? = null)
