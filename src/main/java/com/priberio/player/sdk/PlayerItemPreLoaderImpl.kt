/*
 * Preloads, or cancels caching for, one variant of a player item. The variant is picked from the
 * controller's current preferred video type. All cache work can also be cancelled at once.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.player.base.components.PlayerItemPreLoader
import com.priberio.player.sdk.player.base.components.VideoController
import com.priberio.player.sdk.player.base.model.Index
import com.priberio.player.sdk.player.base.model.Last
import com.priberio.player.sdk.player.base.model.PlayerItem
import com.priberio.player.sdk.player.base.model.PlayerItemVariant
import com.priberio.player.sdk.player.base.model.Playlist
import com.priberio.player.sdk.player.base.model.getVariant

internal class PlayerItemPreLoaderImpl(
    private val videoController: VideoController,
    private val videoCacheController: VideoCacheController,
) : PlayerItemPreLoader {

    /**
     * HLS selects the Playlist index and MP4 selects the Last index. getVariant then picks the
     * variant at that index.
     */
    fun resolveVariant(item: PlayerItem, preferredType: PlayerItemVariant.Type): PlayerItemVariant {
        val index: Index = when (preferredType) {
            PlayerItemVariant.Type.HLS -> Playlist
            PlayerItemVariant.Type.MP4 -> Last
        }
        return item.getVariant(index)
    }

    override fun cleanAllCache() {
        videoCacheController.cancelAll()
    }

    /**
     * Cancels by URL. It reaches the variant that preload started only if preferredVideoType is
     * unchanged since then; otherwise a different URL is cancelled.
     */
    override fun cleanCache(playerItem: PlayerItem) {
        val preferredType = videoController.preferredVideoType
        val preLoadVariant = resolveVariant(playerItem, preferredType)
        videoCacheController.cancel(preLoadVariant.url)
    }

    override fun preload(playerItem: PlayerItem) {
        val preferredType = videoController.preferredVideoType
        val preLoadVariant = resolveVariant(playerItem, preferredType)
        videoCacheController.download(preLoadVariant.url, null)
    }
}
