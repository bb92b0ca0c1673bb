/*
 * Holds the serializable outcome of an interaction on a container: the chosen branch, if any,
 * whether it was picked automatically, and whether it should open at once.
 */
package com.priberio.player.sdk.base.model

import kotlinx.serialization.Serializable

@Serializable
data class InteractionResult(
    val containerId: String,
    val selectedBranchId: String?,
    val isAutoSelect: Boolean,
    val shouldOpenNow: Boolean,
) {
    /**
     * Prints every field by name; a null selectedBranchId appears as the text null.
     */
    override fun toString(): String {
        return "InteractionResult(" +
                "containerId=$containerId, " +
                "selectedBranchId=$selectedBranchId, " +
                "isAutoSelect=$isAutoSelect, " +
                "shouldOpenNow=$shouldOpenNow" +
                ")"
    }
}
