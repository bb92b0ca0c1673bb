/*
 * Declares preloading for a player item and clearing its cache, either for one item or for all
 * items.
 */
package com.priberio.player.sdk.player.base.components

import com.priberio.player.sdk.player.base.model.PlayerItem

interface PlayerItemPreLoader {
    fun preload(playerItem: PlayerItem)
    fun cleanCache(playerItem: PlayerItem)
    fun cleanAllCache()
}
