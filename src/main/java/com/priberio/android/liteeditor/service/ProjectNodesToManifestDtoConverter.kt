/*
 * Turns an editor project with its nodes, its controls and the ids of already uploaded node videos
 * into a player manifest DTO. manifestId may be null.
 */
package com.priberio.android.liteeditor.service

import com.priberio.mobileeditor.core.model.Control
import com.priberio.mobileeditor.core.model.Node
import com.priberio.mobileeditor.core.model.Project
import com.priberio.player.sdk.base.data.dto.ManifestDto

interface ProjectNodesToManifestDtoConverter {

    /**
     * Pairs a node's id with the id its video received after upload, so the converter can look up
     * videos by node.
     */
    data class UploadedVideoData(
        val nodeId: Long,
        val uploadedVideoId: String
    )

    fun convert(
        project: Project,
        nodes: List<Node>,
        controls: List<Control>,
        videoData: List<UploadedVideoData>,
        manifestId: String?,
    ): ManifestDto
}
