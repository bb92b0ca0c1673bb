/*
 * Sealed base type for preload item status values, with no members of its own.
 */
package com.priberio.player.sdk.player.base.model

sealed class PreloadItemStatus
