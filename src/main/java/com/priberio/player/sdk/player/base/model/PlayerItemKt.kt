/*
 * Selects one variant of a player item from an Index, and the default is Playlist.
 */
@file:JvmName("PlayerItemKt")

package com.priberio.player.sdk.player.base.model

fun PlayerItem.getVariant(index: Index = Playlist): PlayerItemVariant {
    // Playlist picks the first HLS variant that has no standard and no resolution, and falls back
    // to the first variant. An empty list, or a Position out of range, throws.
    return when (index) {
        is Position -> variants[index.index]
        Playlist -> variants.find {
            it.type == PlayerItemVariant.Type.HLS &&
                    it.standard == null &&
                    it.resolution == null
        } ?: variants.first()
        Last -> variants.last()
        First -> variants.first()
    }
}
