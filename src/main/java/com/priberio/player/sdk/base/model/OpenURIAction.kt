/*
 * Serializable Action subtype whose only data is a URI string.
 */
package com.priberio.player.sdk.base.model

import kotlinx.serialization.Serializable

@Serializable
class OpenURIAction(val uri: String) : Action()
