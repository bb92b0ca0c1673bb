/*
 * Builds a version 3.1.0 manifest holding a single chapter. The chapter gets a random id and the
 * uploaded video of the first node, and the metadata points at that chapter as its entry. Controls
 * and all nodes after the first only affect how many random ids are requested.
 */
package com.priberio.android.liteeditor.service

import android.annotation.SuppressLint
import com.priberio.android.liteeditor.service.ProjectNodesToManifestDtoConverter.UploadedVideoData
import com.priberio.android.liteeditor.utils.randomUUIDs
import com.priberio.mobileeditor.core.model.Control
import com.priberio.mobileeditor.core.model.Node
import com.priberio.mobileeditor.core.model.Project
import com.priberio.player.sdk.base.data.dto.ChapterDto
import com.priberio.player.sdk.base.data.dto.ManifestDto
import com.priberio.player.sdk.base.data.dto.MetadataDto
import java.text.SimpleDateFormat
import java.util.Date

class ProjectNodesToManifestDtoConverterV3_1_0 : ProjectNodesToManifestDtoConverter {

    private val manifestVersion: String = "3.1.0"

    @SuppressLint("SimpleDateFormat")
    private fun createFormattedDate(): String {
        // Pattern is day-month-year, a literal T, then 24-hour time in the device's default time
        // zone.
        val formatter = SimpleDateFormat("dd-MM-yyyy'T'HH:mm:ss")
        return formatter.format(Date(System.currentTimeMillis()))
    }

    override fun convert(
        project: Project,
        nodes: List<Node>,
        controls: List<Control>,
        videoData: List<UploadedVideoData>,
        manifestId: String?,
    ): ManifestDto {
        // nodes.size + controls.size ids are requested, but only the last one is consumed below.
        val mutableUUIDs = randomUUIDs(nodes.size + controls.size).toMutableList()

        // Keyed by node id; for duplicate node ids, a later entry overwrites an earlier one. For
        // example, two entries for node 7 leave only the second.
        val linkedMap = LinkedHashMap<Long, UploadedVideoData>(videoData.size.coerceAtLeast(16))
        videoData.forEach { linkedMap[it.nodeId] = it }

        // nodes.first() throws on an empty list, and the !! throws when the first node has no
        // uploaded video entry, so callers must supply both.
        val chapterDto = ChapterDto(
            mutableUUIDs.removeLast(),
            linkedMap[nodes.first().id]?.uploadedVideoId!!,
        )

        // The id falls back to the project id as a string when manifestId is null. The two
        // timestamps come from separate calls to the current time, and the last field is the
        // chapter id created above.
        val metadataDto = MetadataDto(
            manifestId ?: project.id.toString(),
            manifestVersion,
            1,
            createFormattedDate(),
            createFormattedDate(),
            chapterDto.id
        )

        return ManifestDto(
            metadata = metadataDto,
            chapters = listOf(chapterDto)
        )

    }
}
