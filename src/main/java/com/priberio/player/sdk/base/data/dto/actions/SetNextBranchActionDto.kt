/*
 * Serializable action that names the next branch by id, with an optional flag saying whether to
 * open it now.
 */
package com.priberio.player.sdk.base.data.dto.actions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In polymorphic ActionDto decoding, "setNextBranch" is the type discriminator value.
 */
@Serializable
@SerialName("setNextBranch")
data class SetNextBranchActionDto(val args: ArgsDto) : ActionDto {

    override fun toString(): String = "SetNextBranchActionDto(args=$args)"

    /**
     * A missing shouldOpenNow key decodes as null.
     */
    @Serializable
    data class ArgsDto(
        val branchId: String,
        val shouldOpenNow: Boolean? = null
    ) {
        override fun toString(): String = "ArgsDto(branchId=$branchId, shouldOpenNow=$shouldOpenNow)"
    }
}
