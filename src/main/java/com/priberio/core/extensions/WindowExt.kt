/*
 * Classifies the screen as short when its width-to-height ratio is at least 9:16.
 */
package com.priberio.core.extensions

import android.content.res.Resources

/*
*   Получение параметров экрана
 */
fun Resources.isShortScreen() = displayMetrics.run {
    widthPixels / heightPixels.toDouble() >= 9.0 / 16
}

fun Resources.isLongScreen() = !isShortScreen()
