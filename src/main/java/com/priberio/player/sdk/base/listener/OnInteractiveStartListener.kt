/*
 * Fun interface passing a Container, under the parameter name event.
 */
package com.priberio.player.sdk.base.listener

import com.priberio.player.sdk.base.model.Container

fun interface OnInteractiveStartListener {
    fun onInteractiveStart(event: Container)
}
