/*
 * Gets the new variant type each time the preferred video type changes.
 */
package com.priberio.player.sdk.player.base.listener

import com.priberio.player.sdk.player.base.model.PlayerItemVariant

interface PreferredVideoTypeChangedListener {
    fun onPreferredVideoTypeChange(type: PlayerItemVariant.Type)
}
