/*
 * Callback that receives a prepared URI, or null to use the fallback URI. It turns that URI into a
 * media source for the player item and passes the source on to the stored callback.
 */
package com.priberio.player.sdk

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.priberio.player.sdk.android.defaultplayer.videoplayer.ExoPlayerComponent
import com.priberio.player.sdk.player.base.model.PlayerItem
import com.priberio.player.sdk.utils.logD

class MediaSourceCreator(
    private val fallbackUri: String,
    private val component: ExoPlayerComponent,
    private val playerItem: PlayerItem,
    private val callback: (MediaSource) -> Unit
) : (String?) -> Unit {

    override fun invoke(prepared: String?) {
        val uri = prepared ?: fallbackUri
        component.logD {
            StringBuilderUtils.newBuilderWith("mediaSourceFromItem: \nitem = ").apply {
                append(playerItem)
                append("\nprepared = ")
                append(uri)
            }.toString()
        }
        // playerItem is attached as the MediaItem's tag. The same uri string goes both into the
        // MediaItem and to createMediaSource.
        val mediaItem = MediaItem.Builder()
            .setUri(Uri.parse(uri))
            .setTag(playerItem)
            .build()
        val mediaSource = component.createMediaSource(uri, mediaItem)
        callback(mediaSource)
    }

}
