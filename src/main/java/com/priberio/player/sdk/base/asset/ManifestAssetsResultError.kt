/*
 * Failed load outcome carrying the Throwable that stopped the load.
 */
package com.priberio.player.sdk.base.asset

class ManifestAssetsResultError(val error: Throwable) : ManifestAssetsResult()
