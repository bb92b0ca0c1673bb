package com.priberio.player.sdk.base.model

import kotlinx.serialization.Serializable

/**
 * What an event does: OpenURIAction or SetNextBranchAction.
 */
@Serializable
sealed class Action
