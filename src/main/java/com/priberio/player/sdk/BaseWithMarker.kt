/*
 * Sealed root type with no members, so its subclasses form a closed set.
 */
package com.priberio.player.sdk

sealed class BaseWithMarker
