/*
 * Runs block at once without a Handler, else posts it there.
 */
package com.priberio.player.sdk.android.utils

import android.os.Handler

fun Handler?.postOrRun(block: () -> Unit) {
    if (this == null) block() else post(block)
}
