/*
 * Serializable action naming a target branch and whether to open it now.
 */
package com.priberio.player.sdk.base.model

import kotlinx.serialization.Serializable

@Serializable
class SetNextBranchAction(
    val branchId: String,
    val shouldOpenNow: Boolean,
) : Action()
