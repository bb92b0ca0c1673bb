/*
 * Successful load outcome carrying the Manifest that was loaded.
 */
package com.priberio.player.sdk.base.asset

import com.priberio.player.sdk.base.model.Manifest

class ManifestAssetsResultSuccess(val manifest: Manifest) : ManifestAssetsResult()
