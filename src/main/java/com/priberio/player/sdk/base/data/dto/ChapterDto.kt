/*
 * Describes one chapter of a video as a serializable record that nests its containers and its
 * BranchDto branches.
 */
package com.priberio.player.sdk.base.data.dto

import com.priberio.player.sdk.StringBuilderUtils
import kotlinx.serialization.Serializable

/**
 * Both lists default to empty, so input with no containers or branches still decodes.
 */
@Serializable
data class ChapterDto(
    val id: String,
    val videoId: String,
    val containers: List<ContainerDto> = emptyList(),
    val branches: List<BranchDto> = emptyList()
) {
    /**
     * Each list is printed through its elements' own toString.
     */
    override fun toString(): String =
        StringBuilderUtils.newBuilderWith("ChapterDto(id=").append(id)
            .append(", videoId=").append(videoId)
            .append(", containers=").append(containers)
            .append(", branches=").append(branches)
            .append(')')
            .toString()
}
