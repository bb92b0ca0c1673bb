/*
 * Index choice for getVariant that prefers a plain HLS variant and otherwise returns the first
 * variant.
 */
package com.priberio.player.sdk.player.base.model

object Playlist : Index()
