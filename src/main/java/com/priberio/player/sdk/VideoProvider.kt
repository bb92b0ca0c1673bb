/*
 * Functional interface, so a lambda can serve as the video lookup.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.model.Video

/**
 * Looks a video up by its id; null when there is none.
 */
fun interface VideoProvider {
    fun getVideo(id: String): Video?
}
