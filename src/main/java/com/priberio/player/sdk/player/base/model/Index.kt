/*
 * Sealed selector for getVariant, with four cases: First, Last, Playlist or a numeric Position.
 */
package com.priberio.player.sdk.player.base.model

sealed class Index
