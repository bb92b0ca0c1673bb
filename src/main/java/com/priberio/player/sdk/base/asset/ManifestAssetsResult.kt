/*
 * Sealed base for load outcomes; its subclasses carry a manifest or an error.
 */
package com.priberio.player.sdk.base.asset

sealed class ManifestAssetsResult
