/*
 * Holds one branch of a chapter as a kotlinx serializable record, with a hand-built toString that
 * lists every property in declaration order.
 */
package com.priberio.player.sdk.base.data.dto

import com.priberio.player.sdk.StringBuilderUtils
import kotlinx.serialization.Serializable

/**
 * The weight, manifest URL and default flag default to null, so serialized input may omit them.
 */
@Serializable
data class BranchDto(
    val id: String,
    val chapterId: String,
    val weight: Double? = null,
    val manifestURL: String? = null,
    val isDefault: Boolean? = null,
) {
    override fun toString(): String =
        StringBuilderUtils.newBuilderWith("BranchDto(id=").append(id)
            .append(", chapterId=").append(chapterId)
            .append(", weight=").append(weight)
            .append(", manifestURL=").append(manifestURL)
            .append(", isDefault=").append(isDefault)
            .append(')')
            .toString()
}
